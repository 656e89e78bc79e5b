/*
 * Callback with no arguments; OnCameraIdleStub calls it on transaction code 1.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnCameraIdleListener extends IInterface {
    void onCameraIdle() throws RemoteException;
}
