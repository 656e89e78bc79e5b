/*
 * Callback contract for a ground overlay click, passed as a zzo; implementations may throw
 * RemoteException.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzo;

public interface GroundOverlayClickListener extends IInterface {
    void onGroundOverlayClick(zzo groundOverlay) throws RemoteException;
}
