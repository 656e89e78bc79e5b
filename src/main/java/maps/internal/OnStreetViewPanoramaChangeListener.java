/*
 * Callback that receives a StreetViewPanoramaLocation and, like the other listeners, declares
 * RemoteException.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnStreetViewPanoramaChangeListener extends IInterface {
    void onStreetViewPanoramaChange(com.google.android.gms.maps.model.StreetViewPanoramaLocation panorama) throws RemoteException;
}
