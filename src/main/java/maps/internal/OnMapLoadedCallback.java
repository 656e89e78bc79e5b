/*
 * Callback with no arguments; OnMapLoadedCallbackStub calls it on transaction code 1.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnMapLoadedCallback extends IInterface {
    void onMapLoaded() throws RemoteException;
}
