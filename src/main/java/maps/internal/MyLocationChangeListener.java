/*
 * Callback contract for a location change, with the location carried as an IObjectWrapper.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MyLocationChangeListener extends IInterface {
    void onMyLocationChanged(IObjectWrapper location) throws RemoteException;
}
