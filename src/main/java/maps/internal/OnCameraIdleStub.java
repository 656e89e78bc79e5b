/*
 * Abstract base that calls onCameraIdle for code 1, which carries no arguments, and returns false
 * for any other code.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzb;

public abstract class OnCameraIdleStub extends zzb implements OnCameraIdleListener {
    public OnCameraIdleStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        onCameraIdle();
        // Written after onCameraIdle returns, so an exception from it skips this header.
        reply.writeNoException();
        return true;
    }
}
