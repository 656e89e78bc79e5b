/*
 * Receives binder calls for a cancelable callback and dispatches them: code 1 runs onFinish, code
 * 2 runs onCancel, and any other code is refused.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzb;

public abstract class CancelableCallbackStub extends zzb implements CancelableCallback {
    public CancelableCallbackStub() {
        super("com.google.android.gms.maps.internal.ICancelableCallback");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onCancel();
        } else {
            onFinish();
        }
        // This is written only after one of the two callbacks returns; unknown codes have already
        // returned false above without writing a reply.
        reply.writeNoException();
        return true;
    }
}
