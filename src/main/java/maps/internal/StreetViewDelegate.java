/*
 * Remote interface with two calls: deactivate, which takes nothing, and setStreetViewPanorama,
 * which takes a StreetViewPanoramaCallback.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface StreetViewDelegate extends IInterface {
    void deactivate() throws RemoteException;

    void setStreetViewPanorama(StreetViewPanoramaCallback callback) throws RemoteException;
}
