/*
 * Dispatches binder calls for ground overlay clicks. Only code 1 is handled: the incoming strong
 * binder is turned into a zzo through zzn.zzb and passed to onGroundOverlayClick.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzn;
import com.google.android.gms.internal.maps.zzo;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class GroundOverlayClickStub extends zzb implements GroundOverlayClickListener {
    public GroundOverlayClickStub() {
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false and leaves the reply untouched.
        if (code != 1) {
            return false;
        }
        zzo groundOverlay = zzn.zzb(data.readStrongBinder());
        BinderCodec.enforceNoDataAvail(data);
        onGroundOverlayClick(groundOverlay);
        reply.writeNoException();
        return true;
    }
}
