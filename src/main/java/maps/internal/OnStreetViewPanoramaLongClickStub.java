/*
 * Same shape as the click stub, under its own descriptor. A code 1 transaction carries a
 * StreetViewPanoramaOrientation, which goes to onStreetViewPanoramaLongClick after
 * BinderCodec.enforceNoDataAvail runs.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnStreetViewPanoramaLongClickStub extends zzb implements OnStreetViewPanoramaLongClickListener {
    public OnStreetViewPanoramaLongClickStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes return false and leave the parcels untouched.
        if (code != 1) {
            return false;
        }
        com.google.android.gms.maps.model.StreetViewPanoramaOrientation position = zzc.zza(data,
                com.google.android.gms.maps.model.StreetViewPanoramaOrientation.CREATOR);
        BinderCodec.enforceNoDataAvail(data);
        onStreetViewPanoramaLongClick(position);
        // Written only after the listener returns normally.
        reply.writeNoException();
        return true;
    }
}
