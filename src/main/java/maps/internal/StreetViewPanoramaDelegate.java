package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

/**
 * Street View panorama control over Binder. Every call is a remote transaction and may throw
 * RemoteException. The proxy fixes the transaction code for each method.
 */
public interface StreetViewPanoramaDelegate extends IInterface {
    void animateTo(@f.f0_2 StreetViewPanoramaCamera streetViewPanoramaCamera, long duration) throws RemoteException;

    @f.f0_2
    StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException;

    @f.f0_2
    com.google.android.gms.maps.model.e0_2 getPanoramaLinks() throws RemoteException;

    boolean isPanningEnabled() throws RemoteException;

    boolean isStreetNamesEnabled() throws RemoteException;

    boolean isUserNavigationEnabled() throws RemoteException;

    boolean isZoomEnabled() throws RemoteException;

    void setOnStreetViewPanoramaCameraChangeListener(@v6.j_2 StreetViewCameraChangeListener streetViewCameraChangeListener) throws RemoteException;

    void setOnStreetViewPanoramaChangeListener(@v6.j_2 OnStreetViewPanoramaChangeListener onStreetViewPanoramaChangeListener) throws RemoteException;

    void setOnStreetViewPanoramaClickListener(@v6.j_2 OnStreetViewPanoramaClickListener onStreetViewPanoramaClickListener) throws RemoteException;

    void setPanningEnabled(boolean enabled) throws RemoteException;

    void setPanoramaId(@f.f0_2 String panoramaId) throws RemoteException;

    void setPosition(@f.f0_2 LatLng latLng) throws RemoteException;

    /**
     * The radius is sent as an int right after the position.
     */
    void setPositionWithRadius(@f.f0_2 LatLng latLng, int radius) throws RemoteException;

    /**
     * Two overloads share this name. This one sends the radius between position and source, and
     * the two overloads use different transaction codes.
     */
    void setPositionWithSource(@f.f0_2 LatLng latLng, int radius, @v6.j_2 com.google.android.gms.maps.model.g0_2 source) throws RemoteException;

    void setPositionWithSource(@f.f0_2 LatLng latLng, @v6.j_2 com.google.android.gms.maps.model.g0_2 source) throws RemoteException;

    void setStreetNamesEnabled(boolean enabled) throws RemoteException;

    void setStreetViewLocationListener(@v6.j_2 StreetViewLocationCallback streetViewLocationCallback) throws RemoteException;

    void setUserNavigationEnabled(boolean enabled) throws RemoteException;

    void setZoomEnabled(boolean enabled) throws RemoteException;

    /**
     * wrapPanoramaLocation and unwrapPanoramaLocation convert between f0_2 and its d_2 form.
     */
    @f.f0_2
    com.google.android.gms.maps.model.f0_2 unwrapPanoramaLocation(@f.f0_2 com.google.android.gms.dynamic.d_2 wrappedLocation) throws RemoteException;

    @f.h0_2
    com.google.android.gms.dynamic.d_2 wrapPanoramaLocation(@f.f0_2 com.google.android.gms.maps.model.f0_2 location) throws RemoteException;
}
