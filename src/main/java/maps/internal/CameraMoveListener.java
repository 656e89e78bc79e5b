/*
 * Binder interface whose one callback, onCameraMove, takes no arguments and returns nothing.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface CameraMoveListener extends IInterface {
    void onCameraMove() throws RemoteException;
}
