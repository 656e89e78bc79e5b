/*
 * Binder interface with a single callback, onCameraMoveCanceled, that takes no arguments and
 * returns nothing.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface CameraMoveCanceledListener extends IInterface {
    void onCameraMoveCanceled() throws RemoteException;
}
