/*
 * Binder interface that hands a MapDelegate to onMapReady; the stub can pass null.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface MapReadyCallback extends IInterface {
    void onMapReady(MapDelegate mapDelegate) throws RemoteException;
}
