/*
 * Binder interface for driving a Street View panorama. It covers animating and reading the camera,
 * reading the location, and positioning by panorama id or by LatLng with an optional radius and
 * source. It also has four toggles, each with an is-getter and a setter, three listener setters
 * plus a location callback setter, and conversion between orientations and wrapped screen points.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public interface StreetViewPanoramaDelegate extends IInterface {
    /**
     * The camera is the target state, and the duration is passed as a long after it.
     */
    void animateTo(@androidx.annotation.NonNull StreetViewPanoramaCamera streetViewPanoramaCamera, long duration) throws RemoteException;

    @androidx.annotation.NonNull
    StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException;

    @androidx.annotation.NonNull
    com.google.android.gms.maps.model.StreetViewPanoramaLocation getStreetViewPanoramaLocation() throws RemoteException;

    boolean isPanningEnabled() throws RemoteException;

    boolean isStreetNamesEnabled() throws RemoteException;

    boolean isUserNavigationEnabled() throws RemoteException;

    boolean isZoomEnabled() throws RemoteException;

    /**
     * The three listener setters and setStreetViewLocationListener all take nullable arguments.
     */
    void setOnStreetViewPanoramaCameraChangeListener(@androidx.annotation.Nullable StreetViewCameraChangeListener streetViewCameraChangeListener) throws RemoteException;

    void setOnStreetViewPanoramaChangeListener(@androidx.annotation.Nullable OnStreetViewPanoramaChangeListener onStreetViewPanoramaChangeListener) throws RemoteException;

    void setOnStreetViewPanoramaClickListener(@androidx.annotation.Nullable OnStreetViewPanoramaClickListener onStreetViewPanoramaClickListener) throws RemoteException;

    void setPanningEnabled(boolean enabled) throws RemoteException;

    void setPanoramaId(@androidx.annotation.NonNull String panoramaId) throws RemoteException;

    void setPosition(@androidx.annotation.NonNull LatLng latLng) throws RemoteException;

    /**
     * There are four positioning methods by LatLng: plain, with an int radius, with a
     * StreetViewSource, or with both. The source may be null in both overloads that take it.
     */
    void setPositionWithRadius(@androidx.annotation.NonNull LatLng latLng, int radius) throws RemoteException;

    void setPositionWithSource(@androidx.annotation.NonNull LatLng latLng, int radius, @androidx.annotation.Nullable com.google.android.gms.maps.model.StreetViewSource source) throws RemoteException;

    void setPositionWithSource(@androidx.annotation.NonNull LatLng latLng, @androidx.annotation.Nullable com.google.android.gms.maps.model.StreetViewSource source) throws RemoteException;

    void setStreetNamesEnabled(boolean enabled) throws RemoteException;

    void setStreetViewLocationListener(@androidx.annotation.Nullable StreetViewLocationCallback streetViewLocationCallback) throws RemoteException;

    void setUserNavigationEnabled(boolean enabled) throws RemoteException;

    void setZoomEnabled(boolean enabled) throws RemoteException;

    /**
     * orientationToPoint and pointToOrientation convert between StreetViewPanoramaOrientation and a screen point in IObjectWrapper form.
     */
    @androidx.annotation.NonNull
    com.google.android.gms.maps.model.StreetViewPanoramaOrientation pointToOrientation(@androidx.annotation.NonNull com.google.android.gms.dynamic.IObjectWrapper point) throws RemoteException;

    /**
     * This result is declared nullable, unlike pointToOrientation's non-null orientation.
     */
    @androidx.annotation.Nullable
    com.google.android.gms.dynamic.IObjectWrapper orientationToPoint(@androidx.annotation.NonNull com.google.android.gms.maps.model.StreetViewPanoramaOrientation orientation) throws RemoteException;
}
