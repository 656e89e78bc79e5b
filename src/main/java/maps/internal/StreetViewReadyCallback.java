/*
 * Binder interface that delivers a StreetViewPanoramaDelegate, which may be null, to
 * onStreetViewPanoramaReady.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface StreetViewReadyCallback extends IInterface {
    void onStreetViewPanoramaReady(StreetViewPanoramaDelegate streetViewPanoramaDelegate) throws RemoteException;
}
