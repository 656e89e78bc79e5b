/*
 * Binder interface whose onMarkerClick receives a zzx marker and returns a boolean.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface MarkerClickListener extends IInterface {
    boolean onMarkerClick(com.google.android.gms.internal.maps.zzx marker) throws RemoteException;
}
