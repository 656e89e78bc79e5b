/*
 * Binder interface with three callbacks, onMarkerDragStart, onMarkerDrag and onMarkerDragEnd, each
 * taking a zzx marker and returning nothing.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface MarkerDragListener extends IInterface {
    void onMarkerDrag(com.google.android.gms.internal.maps.zzx marker) throws RemoteException;

    void onMarkerDragEnd(com.google.android.gms.internal.maps.zzx marker) throws RemoteException;

    void onMarkerDragStart(com.google.android.gms.internal.maps.zzx marker) throws RemoteException;
}
