/*
 * Receiving side of the canceled-move callback. Subclasses implement onCameraMoveCanceled, and zza
 * calls it for code 1, reading nothing from data.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CameraMoveCanceledListenerStub extends com.google.android.gms.internal.maps.zzb implements CameraMoveCanceledListener {
    public CameraMoveCanceledListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            onCameraMoveCanceled();
            // This follows the callback, so a RemoteException from onCameraMoveCanceled leaves zza
            // before this header is written.
            reply.writeNoException();
            return true;
        }
        // Any code other than 1 reads nothing and writes nothing.
        return false;
    }
}
