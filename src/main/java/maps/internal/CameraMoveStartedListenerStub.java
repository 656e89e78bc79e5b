/*
 * For code 1, zza reads one int from data and passes it to the abstract onCameraMoveStarted. Other
 * codes return false.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CameraMoveStartedListenerStub extends com.google.android.gms.internal.maps.zzb implements CameraMoveStartedListener {
    public CameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // The reason is the only argument, so the sender must write exactly one int for code
            // 1.
            int reason = data.readInt();
            // This runs after the last argument is read and before onCameraMoveStarted is called.
            BinderCodec.enforceNoDataAvail(data);
            onCameraMoveStarted(reason);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
