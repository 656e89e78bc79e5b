package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.d_2;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import nullness.NonNull;

/**
 * Every factory returns a non-null d_2, the same type MapDelegate takes for camera updates. Calls
 * may cross a binder and throw RemoteException.
 */
public interface CameraUpdateFactoryDelegate extends IInterface {
    @NonNull
    d_2 newCameraPosition(@NonNull CameraPosition cameraPosition) throws RemoteException;

    @NonNull
    d_2 newLatLng(@NonNull LatLng latlng) throws RemoteException;

    @NonNull
    d_2 newLatLngBounds(@NonNull LatLngBounds latLngBounds, int padding) throws RemoteException;

    /**
     * Width and height come before padding, unlike newLatLngBounds, which takes padding alone.
     */
    @NonNull
    d_2 newLatLngBoundsWithSize(@NonNull LatLngBounds latLngBounds, int width, int height, int padding) throws RemoteException;

    @NonNull
    d_2 newLatLngZoom(@NonNull LatLng latlng, float zoom) throws RemoteException;

    @NonNull
    d_2 scrollBy(float xPixel, float yPixel) throws RemoteException;

    @NonNull
    d_2 zoomBy(float amount) throws RemoteException;

    @NonNull
    d_2 zoomByAtPoint(float amount, int focusX, int focusY) throws RemoteException;

    @NonNull
    d_2 zoomIn() throws RemoteException;

    @NonNull
    d_2 zoomOut() throws RemoteException;

    @NonNull
    d_2 zoomTo(float zoom) throws RemoteException;
}
