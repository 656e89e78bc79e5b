/*
 * Binder interface for converting positions. fromScreenLocation takes a point wrapped in
 * IObjectWrapper and returns a LatLng, and toScreenLocation goes the other way. getVisibleRegion
 * takes no argument.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface ProjectionDelegate extends IInterface {
    @androidx.annotation.NonNull
    LatLng fromScreenLocation(@androidx.annotation.NonNull com.google.android.gms.dynamic.IObjectWrapper screenPoint) throws RemoteException;

    @androidx.annotation.NonNull
    com.google.android.gms.maps.model.VisibleRegion getVisibleRegion() throws RemoteException;

    @androidx.annotation.NonNull
    com.google.android.gms.dynamic.IObjectWrapper toScreenLocation(@androidx.annotation.NonNull LatLng latLng) throws RemoteException;
}
