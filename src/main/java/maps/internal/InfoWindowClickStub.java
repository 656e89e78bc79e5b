/*
 * Handles info window click calls over binder. Code 1 reads a strong binder, converts it with
 * zzw.zzb into a zzx, and passes it to onInfoWindowClick from InfoWindowClickListener; other codes
 * return false.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.internal.maps.zzw;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class InfoWindowClickStub extends zzb implements InfoWindowClickListener {
    public InfoWindowClickStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // Only one value, a binder, is read for this code.
        zzx marker = zzw.zzb(data.readStrongBinder());
        BinderCodec.enforceNoDataAvail(data);
        onInfoWindowClick(marker);
        reply.writeNoException();
        return true;
    }
}
