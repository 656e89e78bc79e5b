/*
 * Unpacks my-location click calls. Code 1 reads a Location parcelable from the data through
 * zzc.zza with Location.CREATOR and hands it to onMyLocationClick; other codes return false.
 */
package maps.internal;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class MyLocationClickStub extends zzb implements MyLocationClickListener {
    public MyLocationClickStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // Location.CREATOR tells zzc.zza how to rebuild the Location from the parcel bytes.
        Location location = zzc.zza(data, Location.CREATOR);
        BinderCodec.enforceNoDataAvail(data);
        onMyLocationClick(location);
        reply.writeNoException();
        return true;
    }
}
