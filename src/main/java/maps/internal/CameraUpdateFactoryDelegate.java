/*
 * Declares remote factory methods that turn a camera position, a target point, bounds, a scroll
 * offset or a zoom change into camera update wrappers, which MapDelegate's moveCamera and animate
 * methods accept.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import androidx.annotation.NonNull;

/**
 * Every factory returns a non-null IObjectWrapper, the same type MapDelegate takes for camera updates. Calls
 * may cross a binder and throw RemoteException.
 */
public interface CameraUpdateFactoryDelegate extends IInterface {
    @NonNull
    IObjectWrapper newCameraPosition(@NonNull CameraPosition cameraPosition) throws RemoteException;

    @NonNull
    IObjectWrapper newLatLng(@NonNull LatLng latlng) throws RemoteException;

    /**
     * Padding is a single int beside the bounds. newLatLngBoundsWithSize adds explicit width and
     * height ints, in that order, before the padding.
     */
    @NonNull
    IObjectWrapper newLatLngBounds(@NonNull LatLngBounds latLngBounds, int padding) throws RemoteException;

    @NonNull
    IObjectWrapper newLatLngBoundsWithSize(@NonNull LatLngBounds latLngBounds, int width, int height, int padding) throws RemoteException;

    @NonNull
    IObjectWrapper newLatLngZoom(@NonNull LatLng latlng, float zoom) throws RemoteException;

    /**
     * Scroll offsets are floats, whereas zoomByAtPoint takes its focus point as ints.
     */
    @NonNull
    IObjectWrapper scrollBy(float xPixel, float yPixel) throws RemoteException;

    @NonNull
    IObjectWrapper zoomBy(float amount) throws RemoteException;

    @NonNull
    IObjectWrapper zoomByAtPoint(float amount, int focusX, int focusY) throws RemoteException;

    /**
     * zoomIn and zoomOut take no arguments, while zoomTo and zoomBy each take a float.
     */
    @NonNull
    IObjectWrapper zoomIn() throws RemoteException;

    @NonNull
    IObjectWrapper zoomOut() throws RemoteException;

    @NonNull
    IObjectWrapper zoomTo(float zoom) throws RemoteException;
}
