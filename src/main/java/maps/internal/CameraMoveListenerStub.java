/*
 * For code 1, zza calls the abstract onCameraMove and then writes the no-exception header to
 * reply. No arguments are read from data.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CameraMoveListenerStub extends com.google.android.gms.internal.maps.zzb implements CameraMoveListener {
    public CameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            onCameraMove();
            reply.writeNoException();
            return true;
        }
        // Other codes return false without touching data or reply.
        return false;
    }
}
