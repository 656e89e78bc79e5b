package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

/**
 * Caller side of the panorama delegate. Each method writes its arguments in a fixed order and
 * sends a fixed transaction code. Both must match the remote implementation, or arguments will be
 * misread.
 */
public final class StreetViewPanoramaDelegateProxy extends com.google.android.gms.internal.maps.a_2 implements StreetViewPanoramaDelegate {
    public StreetViewPanoramaDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final void animateTo(StreetViewPanoramaCamera streetViewPanoramaCamera, long duration) throws RemoteException {
        Parcel data = J0();
        com.google.android.gms.internal.maps.p_2.e(data, streetViewPanoramaCamera);
        data.writeLong(duration);
        // The camera is written before the duration, and the remote side reads them in that order.
        O0(9, data);
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException {
        // Getters send no arguments and read the result from the reply. The reply is recycled only
        // after the value has been extracted.
        Parcel reply = v0(10, J0());
        StreetViewPanoramaCamera streetViewPanoramaCamera = (StreetViewPanoramaCamera) com.google.android.gms.internal.maps.p_2.a(reply, StreetViewPanoramaCamera.CREATOR);
        reply.recycle();
        return streetViewPanoramaCamera;
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final com.google.android.gms.maps.model.e0_2 getPanoramaLinks() throws RemoteException {
        Parcel reply = v0(14, J0());
        com.google.android.gms.maps.model.e0_2 links = (com.google.android.gms.maps.model.e0_2) com.google.android.gms.internal.maps.p_2.a(reply, com.google.android.gms.maps.model.e0_2.CREATOR);
        reply.recycle();
        return links;
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final boolean isPanningEnabled() throws RemoteException {
        // Flag getters and setters use separate codes. Panning is set with 1 and read with 5, zoom
        // with 2 and 6, user navigation with 3 and 7, street names with 4 and 8.
        Parcel reply = v0(5, J0());
        boolean enabled = com.google.android.gms.internal.maps.p_2.h(reply);
        reply.recycle();
        return enabled;
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final boolean isStreetNamesEnabled() throws RemoteException {
        Parcel reply = v0(8, J0());
        boolean enabled = com.google.android.gms.internal.maps.p_2.h(reply);
        reply.recycle();
        return enabled;
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final boolean isUserNavigationEnabled() throws RemoteException {
        Parcel reply = v0(7, J0());
        boolean enabled = com.google.android.gms.internal.maps.p_2.h(reply);
        reply.recycle();
        return enabled;
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final boolean isZoomEnabled() throws RemoteException {
        Parcel reply = v0(6, J0());
        boolean enabled = com.google.android.gms.internal.maps.p_2.h(reply);
        reply.recycle();
        return enabled;
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final void setOnStreetViewPanoramaCameraChangeListener(StreetViewCameraChangeListener streetViewCameraChangeListener) throws RemoteException {
        // Listener setters each send only the listener. The camera-change, change, click and
        // location setters use codes 16, 15, 17 and 20.
        Parcel data = J0();
        com.google.android.gms.internal.maps.p_2.g(data, streetViewCameraChangeListener);
        O0(16, data);
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener onStreetViewPanoramaChangeListener) throws RemoteException {
        Parcel data = J0();
        com.google.android.gms.internal.maps.p_2.g(data, onStreetViewPanoramaChangeListener);
        O0(15, data);
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final void setOnStreetViewPanoramaClickListener(OnStreetViewPanoramaClickListener onStreetViewPanoramaClickListener) throws RemoteException {
        Parcel data = J0();
        com.google.android.gms.internal.maps.p_2.g(data, onStreetViewPanoramaClickListener);
        O0(17, data);
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final void setPanningEnabled(boolean enabled) throws RemoteException {
        Parcel data = J0();
        com.google.android.gms.internal.maps.p_2.d(data, enabled);
        O0(1, data);
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final void setPanoramaId(String panoramaId) throws RemoteException {
        // setPanoramaId, setPosition and setPositionWithRadius use codes 11, 12 and 13. In the
        // radius variant the int follows the position.
        Parcel data = J0();
        data.writeString(panoramaId);
        O0(11, data);
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final void setPosition(LatLng latLng) throws RemoteException {
        Parcel data = J0();
        com.google.android.gms.internal.maps.p_2.e(data, latLng);
        O0(12, data);
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final void setPositionWithRadius(LatLng latLng, int radius) throws RemoteException {
        Parcel data = J0();
        com.google.android.gms.internal.maps.p_2.e(data, latLng);
        data.writeInt(radius);
        O0(13, data);
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final void setPositionWithSource(LatLng latLng, com.google.android.gms.maps.model.g0_2 source) throws RemoteException {
        // This overload writes no radius and uses code 21. The radius overload uses code 22, so
        // swapping the codes would make the remote side read a radius that is not there.
        Parcel data = J0();
        com.google.android.gms.internal.maps.p_2.e(data, latLng);
        com.google.android.gms.internal.maps.p_2.e(data, source);
        O0(21, data);
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final void setStreetNamesEnabled(boolean enabled) throws RemoteException {
        Parcel data = J0();
        com.google.android.gms.internal.maps.p_2.d(data, enabled);
        O0(4, data);
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final void setUserNavigationEnabled(boolean enabled) throws RemoteException {
        Parcel data = J0();
        com.google.android.gms.internal.maps.p_2.d(data, enabled);
        O0(3, data);
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final void setZoomEnabled(boolean enabled) throws RemoteException {
        Parcel data = J0();
        com.google.android.gms.internal.maps.p_2.d(data, enabled);
        O0(2, data);
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final com.google.android.gms.dynamic.d_2 wrapPanoramaLocation(com.google.android.gms.maps.model.f0_2 location) throws RemoteException {
        // Wrap and unwrap use codes 19 and 18. The wrap reply is handed to a1_2.a rather than
        // recycled here.
        Parcel data = J0();
        com.google.android.gms.internal.maps.p_2.e(data, location);
        return com.google.android.gms.common.internal.a1_2.a(v0(19, data));
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final com.google.android.gms.maps.model.f0_2 unwrapPanoramaLocation(com.google.android.gms.dynamic.d_2 wrappedLocation) throws RemoteException {
        Parcel data = J0();
        com.google.android.gms.internal.maps.p_2.g(data, wrappedLocation);
        Parcel reply = v0(18, data);
        com.google.android.gms.maps.model.f0_2 location = (com.google.android.gms.maps.model.f0_2) com.google.android.gms.internal.maps.p_2.a(reply, com.google.android.gms.maps.model.f0_2.CREATOR);
        reply.recycle();
        return location;
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final void setStreetViewLocationListener(StreetViewLocationCallback streetViewLocationCallback) throws RemoteException {
        Parcel data = J0();
        com.google.android.gms.internal.maps.p_2.g(data, streetViewLocationCallback);
        O0(20, data);
    }

    @Override // maps.internal.StreetViewPanoramaDelegate
    public final void setPositionWithSource(LatLng latLng, int radius, com.google.android.gms.maps.model.g0_2 source) throws RemoteException {
        Parcel data = J0();
        com.google.android.gms.internal.maps.p_2.e(data, latLng);
        // The radius sits between position and source. Moving it would shift what the remote side
        // reads as the source.
        data.writeInt(radius);
        com.google.android.gms.internal.maps.p_2.e(data, source);
        O0(22, data);
    }
}
