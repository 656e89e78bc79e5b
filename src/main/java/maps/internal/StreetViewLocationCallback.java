/*
 * Binder interface with one callback, onStreetViewPanoramaLocation, whose argument is a
 * StreetViewPanoramaOrientation.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface StreetViewLocationCallback extends IInterface {
    void onStreetViewPanoramaLocation(com.google.android.gms.maps.model.StreetViewPanoramaOrientation location) throws RemoteException;
}
