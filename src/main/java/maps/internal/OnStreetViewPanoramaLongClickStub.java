package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.o_2;
import com.google.android.gms.internal.maps.p_2;

public abstract class OnStreetViewPanoramaLongClickStub extends o_2 implements OnStreetViewPanoramaLongClickListener {
    public OnStreetViewPanoramaLongClickStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener");
    }

    @Override
    public final boolean v0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled. Any other code returns false as unhandled.
        if (code != 1) {
            return false;
        }
        // Read with the type's CREATOR before the listener runs. The no-exception marker is
        // written only after the listener returns.
        com.google.android.gms.maps.model.f0_2 position = (com.google.android.gms.maps.model.f0_2) p_2.a(data,
                com.google.android.gms.maps.model.f0_2.CREATOR);
        p_2.c(data);
        onStreetViewPanoramaLongClick(position);
        reply.writeNoException();
        return true;
    }
}
