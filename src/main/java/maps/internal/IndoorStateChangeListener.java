/*
 * Two indoor callbacks: one for a focused building, which takes no argument, and one for an
 * activated level, which is passed as a zzr.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzr;

public interface IndoorStateChangeListener extends IInterface {
    void onIndoorBuildingFocused() throws RemoteException;

    void onIndoorLevelActivated(zzr level) throws RemoteException;
}
