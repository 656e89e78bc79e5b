/*
 * Abstract base that reads a LatLng from a code 1 transaction and passes the parcel to
 * BinderCodec.enforceNoDataAvail. It then calls onMapLongClick and writes a no-exception reply.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;

public abstract class OnMapLongClickStub extends zzb implements OnMapLongClickListener {
    public OnMapLongClickStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // Read with LatLng.CREATOR before the check below, so parsing finishes before the listener
        // sees anything.
        LatLng latLng = zzc.zza(data, LatLng.CREATOR);
        BinderCodec.enforceNoDataAvail(data);
        onMapLongClick(latLng);
        reply.writeNoException();
        return true;
    }
}
