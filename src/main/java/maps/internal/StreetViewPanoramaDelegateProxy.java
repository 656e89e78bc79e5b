/*
 * Client side of StreetViewPanoramaDelegate over an IBinder. Each method builds its parcel with
 * zza(), writes its arguments in parameter order, and passes the parcel with a fixed number to zzc
 * when nothing is returned or to zzH when a value is. The numbers 1 to 22 are each used by exactly
 * one method. Getters read their result from the parcel zzH returns and then recycle it, except
 * orientationToPoint, whose reply goes to BinderCodec.readObjectWrapper.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaDelegateProxy extends com.google.android.gms.internal.maps.zza implements StreetViewPanoramaDelegate {
    public StreetViewPanoramaDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }

    @Override
    public final void animateTo(StreetViewPanoramaCamera streetViewPanoramaCamera, long duration) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzd(data, streetViewPanoramaCamera);
        // The duration is written after the camera, matching the parameter order; swapping these
        // writes would change the parcel layout.
        data.writeLong(duration);
        zzc(9, data);
    }

    @Override
    public final StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException {
        // An empty parcel is passed with 10, and the camera is read from the reply through
        // StreetViewPanoramaCamera.CREATOR.
        Parcel reply = zzH(10, zza());
        StreetViewPanoramaCamera streetViewPanoramaCamera = com.google.android.gms.internal.maps.zzc.zza(reply, StreetViewPanoramaCamera.CREATOR);
        reply.recycle();
        return streetViewPanoramaCamera;
    }

    @Override
    public final com.google.android.gms.maps.model.StreetViewPanoramaLocation getStreetViewPanoramaLocation() throws RemoteException {
        Parcel reply = zzH(14, zza());
        // The variable is named links, but it holds the StreetViewPanoramaLocation read from the
        // reply with 14.
        com.google.android.gms.maps.model.StreetViewPanoramaLocation links = com.google.android.gms.internal.maps.zzc.zza(reply, com.google.android.gms.maps.model.StreetViewPanoramaLocation.CREATOR);
        reply.recycle();
        return links;
    }

    @Override
    public final boolean isPanningEnabled() throws RemoteException {
        // The four boolean getters share this shape and take their boolean from zzc.zzg. Each
        // getter's number is its setter's plus four: panning 1 and 5, zoom 2 and 6, user
        // navigation 3 and 7, street names 4 and 8.
        Parcel reply = zzH(5, zza());
        boolean enabled = com.google.android.gms.internal.maps.zzc.zzg(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final boolean isStreetNamesEnabled() throws RemoteException {
        Parcel reply = zzH(8, zza());
        boolean enabled = com.google.android.gms.internal.maps.zzc.zzg(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final boolean isUserNavigationEnabled() throws RemoteException {
        Parcel reply = zzH(7, zza());
        boolean enabled = com.google.android.gms.internal.maps.zzc.zzg(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final boolean isZoomEnabled() throws RemoteException {
        Parcel reply = zzH(6, zza());
        boolean enabled = com.google.android.gms.internal.maps.zzc.zzg(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final void setOnStreetViewPanoramaCameraChangeListener(StreetViewCameraChangeListener streetViewCameraChangeListener) throws RemoteException {
        Parcel data = zza();
        // Listeners go in through zzc.zzf, the same helper used for IObjectWrapper arguments,
        // while parcelable values such as LatLng, camera, source and orientation use zzc.zzd.
        com.google.android.gms.internal.maps.zzc.zzf(data, streetViewCameraChangeListener);
        // Numbers 15, 16 and 17 belong to panorama change, camera change and click, in that order,
        // which differs from the order of the methods in this class.
        zzc(16, data);
    }

    @Override
    public final void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener onStreetViewPanoramaChangeListener) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzf(data, onStreetViewPanoramaChangeListener);
        zzc(15, data);
    }

    @Override
    public final void setOnStreetViewPanoramaClickListener(OnStreetViewPanoramaClickListener onStreetViewPanoramaClickListener) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzf(data, onStreetViewPanoramaClickListener);
        zzc(17, data);
    }

    @Override
    public final void setPanningEnabled(boolean enabled) throws RemoteException {
        Parcel data = zza();
        // The boolean is written with zzc.zzc, and the parcel then goes to zzc, so setters read no
        // reply.
        com.google.android.gms.internal.maps.zzc.zzc(data, enabled);
        zzc(1, data);
    }

    @Override
    public final void setPanoramaId(String panoramaId) throws RemoteException {
        Parcel data = zza();
        // The id is the only String argument in this class and is written directly with
        // Parcel.writeString.
        data.writeString(panoramaId);
        zzc(11, data);
    }

    @Override
    public final void setPosition(LatLng latLng) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzd(data, latLng);
        zzc(12, data);
    }

    @Override
    public final void setPositionWithRadius(LatLng latLng, int radius) throws RemoteException {
        Parcel data = zza();
        // The radius int follows the LatLng. This is setPosition's payload plus one int, passed
        // with 13 instead of 12.
        com.google.android.gms.internal.maps.zzc.zzd(data, latLng);
        data.writeInt(radius);
        zzc(13, data);
    }

    @Override
    public final void setPositionWithSource(LatLng latLng, com.google.android.gms.maps.model.StreetViewSource source) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzd(data, latLng);
        // For the two-argument overload, 21, the source follows the LatLng directly, with no
        // radius between them.
        com.google.android.gms.internal.maps.zzc.zzd(data, source);
        zzc(21, data);
    }

    @Override
    public final void setStreetNamesEnabled(boolean enabled) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzc(data, enabled);
        zzc(4, data);
    }

    @Override
    public final void setUserNavigationEnabled(boolean enabled) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzc(data, enabled);
        zzc(3, data);
    }

    @Override
    public final void setZoomEnabled(boolean enabled) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzc(data, enabled);
        zzc(2, data);
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper orientationToPoint(com.google.android.gms.maps.model.StreetViewPanoramaOrientation orientation) throws RemoteException {
        // orientationToPoint and pointToOrientation use codes 19 and 18. This reply is handed to
        // BinderCodec.readObjectWrapper rather than recycled here.
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzd(data, orientation);
        return BinderCodec.readObjectWrapper(zzH(19, data));
    }

    @Override
    public final com.google.android.gms.maps.model.StreetViewPanoramaOrientation pointToOrientation(com.google.android.gms.dynamic.IObjectWrapper point) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzf(data, point);
        // This mirrors orientationToPoint. The wrapped point goes in through zzc.zzf, and the
        // orientation is read back through its CREATOR before the reply is recycled.
        Parcel reply = zzH(18, data);
        com.google.android.gms.maps.model.StreetViewPanoramaOrientation orientation = com.google.android.gms.internal.maps.zzc.zza(reply, com.google.android.gms.maps.model.StreetViewPanoramaOrientation.CREATOR);
        reply.recycle();
        return orientation;
    }

    @Override
    public final void setStreetViewLocationListener(StreetViewLocationCallback streetViewLocationCallback) throws RemoteException {
        Parcel data = zza();
        // It is written like the other listener setters, through zzc.zzf, and passed with 20.
        com.google.android.gms.internal.maps.zzc.zzf(data, streetViewLocationCallback);
        zzc(20, data);
    }

    @Override
    public final void setPositionWithSource(LatLng latLng, int radius, com.google.android.gms.maps.model.StreetViewSource source) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzd(data, latLng);
        // The parcel order for 22 is LatLng, radius, source, the same as the parameter order; the
        // overload at 21 leaves out the radius.
        data.writeInt(radius);
        com.google.android.gms.internal.maps.zzc.zzd(data, source);
        zzc(22, data);
    }
}
