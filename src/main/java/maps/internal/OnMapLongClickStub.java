package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.o_2;
import com.google.android.gms.internal.maps.p_2;
import com.google.android.gms.maps.model.LatLng;

public abstract class OnMapLongClickStub extends o_2 implements OnMapLongClickListener {
    public OnMapLongClickStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }

    @Override
    public final boolean v0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled. Any other code returns false as unhandled.
        if (code != 1) {
            return false;
        }
        LatLng latLng = (LatLng) p_2.a(data, LatLng.CREATOR);
        // Called after the LatLng is read with its CREATOR and before the listener sees it.
        p_2.c(data);
        onMapLongClick(latLng);
        reply.writeNoException();
        return true;
    }
}
