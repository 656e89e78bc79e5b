/*
 * Routes incoming indoor-state binder calls. Code 1 calls onIndoorBuildingFocused with nothing
 * read from the data. Code 2 reads a binder, converts it with zzq.zzb into a zzr, and calls
 * onIndoorLevelActivated. Any other code returns false.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzq;
import com.google.android.gms.internal.maps.zzr;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class IndoorStateChangeStub extends zzb implements IndoorStateChangeListener {
    public IndoorStateChangeStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            zzr level = zzq.zzb(data.readStrongBinder());
            BinderCodec.enforceNoDataAvail(data);
            onIndoorLevelActivated(level);
        } else {
            onIndoorBuildingFocused();
        }
        // Both handled codes share this step, and it is skipped if the callback throws.
        reply.writeNoException();
        return true;
    }
}
