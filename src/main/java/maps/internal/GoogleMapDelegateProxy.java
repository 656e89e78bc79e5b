/*
 * Turns MapDelegate calls into binder transactions on the remote binder given to the constructor.
 * A method takes a request parcel from zza() and writes its arguments. It then sends the request
 * with zzc when nothing comes back, or with zzH when it reads a reply, which it recycles
 * afterwards. The private send and ask helpers cover the common cases of one argument or one
 * result. Returned binders become objects again: added markers, shapes and overlays and the indoor
 * building go through the zzb method of a matching class, while projection and UI settings get
 * local proxy classes. The class has no fields of its own, so it keeps no state between calls.
 */
package maps.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzaa;
import com.google.android.gms.internal.maps.zzac;
import com.google.android.gms.internal.maps.zzad;
import com.google.android.gms.internal.maps.zzaf;
import com.google.android.gms.internal.maps.zzag;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.internal.maps.zzl;
import com.google.android.gms.internal.maps.zzn;
import com.google.android.gms.internal.maps.zzo;
import com.google.android.gms.internal.maps.zzq;
import com.google.android.gms.internal.maps.zzr;
import com.google.android.gms.internal.maps.zzw;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.internal.maps.zzz;
import com.google.android.gms.maps.internal.ILocationSourceDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

/**
 * Caller side of MapDelegate for a map that lives in another process. Codes and argument order
 * are those of IGoogleMapDelegate; the calls it has no code for throw RemoteException.
 */
public final class GoogleMapDelegateProxy extends zza implements MapDelegate {
    /**
     * The remote binder and the descriptor are held by the superclass, and zza(), zzc and zzH,
     * which every method here uses, are inherited from it.
     */
    public GoogleMapDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    /**
     * Sends a request with no arguments through zzc and reads no reply. Users are clear (14), the
     * lifecycle steps that carry no bundle such as onStart (101) and onStop (102), onExitAmbient
     * and resetMinMaxZoomPreference.
     */
    private void send(int code) throws RemoteException {
        zzc(code, zza());
    }

    /**
     * Sends one boolean, written by zzc.zzc, for the traffic (18), my-location (22) and buildings
     * (41) setters, which read no answer, unlike setIndoorEnabled.
     */
    private void sendFlag(int code, boolean value) throws RemoteException {
        Parcel data = zza();
        zzc.zzc(data, value);
        zzc(code, data);
    }

    /**
     * Sends one float written with Parcel.writeFloat; only the zoom preference setters use it, 92
     * for the minimum and 93 for the maximum.
     */
    private void sendFloat(int code, float value) throws RemoteException {
        Parcel data = zza();
        data.writeFloat(value);
        zzc(code, data);
    }

    /**
     * Sends one interface written by zzc.zzf. The listener setters that have a code, along with
     * moveCamera, setLocationSource and getMapAsync, all come down to this call with their own
     * code.
     */
    private void sendBinder(int code, IInterface value) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, value);
        zzc(code, data);
    }

    /**
     * Sends one Parcelable written by zzc.zzd: the onCreate bundle (54), the camera-target bounds
     * (95) and the null ambient bundle (81).
     */
    private void sendParcelable(int code, Parcelable value) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, value);
        zzc(code, data);
    }

    /**
     * Takes a request that is already built, so a caller can first write an argument, as
     * setIndoorEnabled and setMapStyle do, or pass a bare zza(), as the is-getters do. The flag is
     * read with zzc.zzg before the reply is recycled.
     */
    private boolean askFlag(int code, Parcel data) throws RemoteException {
        Parcel reply = zzH(code, data);
        boolean value = zzc.zzg(reply);
        reply.recycle();
        return value;
    }

    /**
     * Reads a float result for the zoom limits: code 2 for the maximum and code 3 for the minimum.
     */
    private float askFloat(int code) throws RemoteException {
        Parcel reply = zzH(code, zza());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    /**
     * The creator picks the type that zzc.zza rebuilds from the reply: CameraPosition for code 1
     * and Location for code 23.
     */
    private <T extends Parcelable> T askParcelable(int code, Parcelable.Creator<T> creator) throws RemoteException {
        Parcel reply = zzH(code, zza());
        T value = zzc.zza(reply, creator);
        reply.recycle();
        return value;
    }

    /** Sends the options and reads back the binder of the shape that was added. */
    private IBinder add(int code, Parcelable options) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, options);
        // The binder is taken out before recycle, because a recycled parcel can be handed out
        // again and its contents no longer hold.
        Parcel reply = zzH(code, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    /**
     * readStrongBinder gives null when the reply holds no binder, and each caller decides what
     * that null means.
     */
    private IBinder askBinder(int code) throws RemoteException {
        Parcel reply = zzH(code, zza());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    /**
     * Builds the exception rather than throwing it, so each method without a code ends in throw
     * unsupported(...) and needs no return value. The message names the call, e.g.
     * "IGoogleMapDelegate has no setMapId".
     */
    private static RemoteException unsupported(String call) {
        return new RemoteException("IGoogleMapDelegate has no " + call);
    }

    /**
     * Code 6 carries two binders in a fixed order: the wrapped camera update, then the
     * CancelableCallback.
     */
    @Override
    public void animateCameraWithCallback(IObjectWrapper cameraUpdate, CancelableCallback callback) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, cameraUpdate);
        zzc.zzf(data, callback);
        zzc(6, data);
    }

    /**
     * Code 7 puts the duration between the two binders, so a 500 ms animation writes the update,
     * the int 500 and then the callback.
     */
    @Override
    public void animateCameraWithDurationAndCallback(IObjectWrapper cameraUpdate, int durationMs, CancelableCallback callback) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, cameraUpdate);
        data.writeInt(durationMs);
        zzc.zzf(data, callback);
        zzc(7, data);
    }

    /**
     * add sends the options with code 11 and returns the marker's binder, which zzw.zzb turns into
     * the zzx result.
     */
    @Override
    public zzx addMarker(MarkerOptions markerOptions) throws RemoteException {
        return zzw.zzb(add(11, markerOptions));
    }

    @Override
    public void clear() throws RemoteException {
        send(14);
    }

    @Override
    public void clearOverlays() throws RemoteException {
        throw unsupported("clearOverlays");
    }

    @Override
    public CameraPosition getCameraPosition() throws RemoteException {
        return askParcelable(1, CameraPosition.CREATOR);
    }

    @Override
    public ILocationSourceDelegate getMyLocationDelegate() throws RemoteException {
        throw unsupported("getMyLocationDelegate");
    }

    @Override
    public Location getMyLocation() throws RemoteException {
        return askParcelable(23, Location.CREATOR);
    }

    /**
     * A null binder gives null instead of a proxy around nothing. Otherwise each call builds a new
     * ProjectionProxy, so two calls never return the same object.
     */
    @Override
    public ProjectionDelegate getProjection() throws RemoteException {
        IBinder binder = askBinder(26);
        return binder == null ? null : new ProjectionProxy(binder);
    }

    @Override
    public UiSettingsDelegate getUiSettings() throws RemoteException {
        // Follows the same null rule as getProjection, with code 25 and UiSettingsDelegateProxy.
        IBinder binder = askBinder(25);
        return binder == null ? null : new UiSettingsDelegateProxy(binder);
    }

    @Override
    public void moveCamera(IObjectWrapper cameraUpdate) throws RemoteException {
        sendBinder(4, cameraUpdate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) throws RemoteException {
        sendParcelable(54, savedInstanceState);
    }

    @Override
    public void onDestroy() throws RemoteException {
        send(57);
    }

    @Override
    public void onLowMemory() throws RemoteException {
        send(58);
    }

    @Override
    public void onPause() throws RemoteException {
        send(56);
    }

    /** The remote onResume takes no state, so the bundle stays here. */
    @Override
    public void onResume(Bundle savedInstanceState) throws RemoteException {
        send(55);
    }

    /** The remote side fills the bundle, which is read back into the caller's one. */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, savedInstanceState);
        Parcel reply = zzH(60, data);
        // A leading int of 0 means no bundle follows, and the caller's bundle stays as it was. Any
        // other value makes readFromParcel load the returned contents into that bundle, which is
        // how the state reaches the caller. The caller must therefore pass a non-null bundle
        // whenever the remote side sends one back.
        if (reply.readInt() != 0) {
            savedInstanceState.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public void onStart() throws RemoteException {
        send(101);
    }

    @Override
    public void onStop() throws RemoteException {
        send(102);
    }

    @Override
    public void setBuildingsEnabled(boolean enabled) throws RemoteException {
        sendFlag(41, enabled);
    }

    @Override
    public boolean setIndoorEnabled(boolean enabled) throws RemoteException {
        // Unlike the other flag setters, this one waits for the reply to code 20 and returns the
        // flag it holds.
        Parcel data = zza();
        zzc.zzc(data, enabled);
        return askFlag(20, data);
    }

    @Override
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) throws RemoteException {
        sendBinder(33, adapter);
    }

    @Override
    public void setLocationSource(IObjectWrapper wrapper) throws RemoteException {
        sendBinder(24, wrapper);
    }

    @Override
    public void setMapType(int type) throws RemoteException {
        // The int goes to code 16 as given, and getMapType reads it back with code 15.
        Parcel data = zza();
        data.writeInt(type);
        zzc(16, data);
    }

    @Override
    public void setMyLocationEnabled(boolean enabled) throws RemoteException {
        sendFlag(22, enabled);
    }

    @Override
    public void setOnCameraChangeListener(OnCameraChangeListener cameraChangeListener) throws RemoteException {
        sendBinder(27, cameraChangeListener);
    }

    @Override
    public void setOnCameraMoveStartedListener(CameraMoveStartedListener listener) throws RemoteException {
        sendBinder(96, listener);
    }

    @Override
    public void setOnCircleClickListener(CircleClickListener listener) throws RemoteException {
        sendBinder(89, listener);
    }

    @Override
    public void setOnGroundOverlayClickListener(GroundOverlayClickListener listener) throws RemoteException {
        sendBinder(83, listener);
    }

    @Override
    public void setOnIndoorStateChangeListener(IndoorStateChangeListener listener) throws RemoteException {
        sendBinder(45, listener);
    }

    @Override
    public void setOnInfoWindowClickListener(InfoWindowClickListener listener) throws RemoteException {
        sendBinder(32, listener);
    }

    @Override
    public void setOnMapClickListener(OnMapClickListener listener) throws RemoteException {
        sendBinder(28, listener);
    }

    @Override
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) throws RemoteException {
        sendBinder(42, callback);
    }

    @Override
    public void setOnMapLongClickListener(OnMapLongClickListener listener) throws RemoteException {
        sendBinder(29, listener);
    }

    @Override
    public void setOnMarkerClickListener(MarkerClickListener listener) throws RemoteException {
        sendBinder(30, listener);
    }

    @Override
    public void setOnMarkerDragListener(MarkerDragListener listener) throws RemoteException {
        sendBinder(31, listener);
    }

    @Override
    public void setOnMyLocationButtonClickListener(MyLocationButtonClickListener listener) throws RemoteException {
        sendBinder(37, listener);
    }

    @Override
    public void setOnMyLocationChangeListener(MyLocationChangeListener listener) throws RemoteException {
        sendBinder(36, listener);
    }

    @Override
    public void setOnMyLocationClickListener(MyLocationClickListener listener) throws RemoteException {
        sendBinder(107, listener);
    }

    @Override
    public void setOnPoiClickListener(OnPoiClickListener listener) throws RemoteException {
        sendBinder(80, listener);
    }

    @Override
    public void setOnPolygonClickListener(OnPolygonClickListener listener) throws RemoteException {
        sendBinder(85, listener);
    }

    @Override
    public void setOnPolylineClickListener(OnPolylineClickListener listener) throws RemoteException {
        sendBinder(87, listener);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) throws RemoteException {
        // All four edges go in one request with code 39, in left, top, right, bottom order.
        Parcel data = zza();
        data.writeInt(left);
        data.writeInt(top);
        data.writeInt(right);
        data.writeInt(bottom);
        zzc(39, data);
    }

    @Override
    public void setStreetViewDelegate(StreetViewDelegate delegate) throws RemoteException {
        throw unsupported("setStreetViewDelegate");
    }

    @Override
    public boolean setMapStyle(MapStyleOptions options) throws RemoteException {
        // The style options go as a Parcelable, and the flag in the reply to code 91 is returned
        // as it is.
        Parcel data = zza();
        zzc.zzd(data, options);
        return askFlag(91, data);
    }

    @Override
    public void setTrafficEnabled(boolean enabled) throws RemoteException {
        sendFlag(18, enabled);
    }

    @Override
    public zzag addTileOverlay(TileOverlayOptions tileOverlayOptions) throws RemoteException {
        // Tile overlays use code 13 and are wrapped by zzaf.zzb. Ground overlays (12), circles
        // (35), polygons (10) and polylines (9) follow the same pattern with their own classes.
        return zzaf.zzb(add(13, tileOverlayOptions));
    }

    @Override
    public zzo addGroundOverlay(GroundOverlayOptions groundOverlayOptions) throws RemoteException {
        return zzn.zzb(add(12, groundOverlayOptions));
    }

    @Override
    public zzl addCircle(CircleOptions circleOptions) throws RemoteException {
        return zzk.zzb(add(35, circleOptions));
    }

    @Override
    public zzaa addPolygon(PolygonOptions polygonOptions) throws RemoteException {
        return zzz.zzb(add(10, polygonOptions));
    }

    @Override
    public zzad addPolyline(PolylineOptions polylineOptions) throws RemoteException {
        return zzac.zzb(add(9, polylineOptions));
    }

    @Override
    public void getMapAsync(MapReadyCallback callback) throws RemoteException {
        // Only passes the callback as a binder with code 53; no result is read here.
        sendBinder(53, callback);
    }

    @Override
    public int getMapType() throws RemoteException {
        // Reads the int inline and recycles the reply; code 15 pairs with code 16 of setMapType.
        Parcel reply = zzH(15, zza());
        int type = reply.readInt();
        reply.recycle();
        return type;
    }

    @Override
    public float getMaxZoomLevel() throws RemoteException {
        return askFloat(2);
    }

    @Override
    public float getMinZoomLevel() throws RemoteException {
        return askFloat(3);
    }

    @Override
    public zzr getIndoorBuilding() throws RemoteException {
        // The result of askBinder goes to zzq.zzb as it is, without the null check that
        // getProjection and getUiSettings make.
        return zzq.zzb(askBinder(44));
    }

    @Override
    public boolean isBuildingsEnabled() throws RemoteException {
        // Each is-getter asks with a bare request, using the code one below its setter's:
        // buildings 40 and 41, indoor 19 and 20, my location 21 and 22, traffic 17 and 18.
        return askFlag(40, zza());
    }

    @Override
    public boolean isIndoorEnabled() throws RemoteException {
        return askFlag(19, zza());
    }

    @Override
    public boolean isMapToolbarEnabled() throws RemoteException {
        throw unsupported("isMapToolbarEnabled");
    }

    @Override
    public boolean isMyLocationEnabled() throws RemoteException {
        return askFlag(21, zza());
    }

    @Override
    public boolean isTrafficEnabled() throws RemoteException {
        return askFlag(17, zza());
    }

    /** The remote call takes an ambient bundle; none is given here. */
    @Override
    public void onEnterAmbient() throws RemoteException {
        sendParcelable(81, null);
    }

    @Override
    public void onExitAmbient() throws RemoteException {
        send(82);
    }

    @Override
    public void resetMinMaxZoomPreference() throws RemoteException {
        send(94);
    }

    @Override
    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) throws RemoteException {
        sendParcelable(95, bounds);
    }

    @Override
    public void setMapId(String mapId) throws RemoteException {
        throw unsupported("setMapId");
    }

    @Override
    public void setMaxZoomPreference(float maxZoom) throws RemoteException {
        sendFloat(93, maxZoom);
    }

    @Override
    public void setMinZoomPreference(float minZoom) throws RemoteException {
        sendFloat(92, minZoom);
    }

    @Override
    public void setMyLocationButtonEnabled(boolean enabled) throws RemoteException {
        throw unsupported("setMyLocationButtonEnabled");
    }

    @Override
    public void setOnCameraIdleListener(OnCameraIdleListener listener) throws RemoteException {
        sendBinder(99, listener);
    }

    @Override
    public void setOnCameraMoveCanceledListener(CameraMoveCanceledListener listener) throws RemoteException {
        sendBinder(98, listener);
    }

    @Override
    public void setOnCameraMoveListener(CameraMoveListener listener) throws RemoteException {
        sendBinder(97, listener);
    }

    @Override
    public void setOnMapDoubleClickListener(OnMapDoubleClickListener listener) throws RemoteException {
        throw unsupported("setOnMapDoubleClickListener");
    }

    @Override
    public void removeOnMapDoubleClickListener(OnMapDoubleClickListener listener) throws RemoteException {
        throw unsupported("removeOnMapDoubleClickListener");
    }

    @Override
    public void snapshot(SnapshotReadyCallback callback) throws RemoteException {
        // Uses the same code 38 as snapshotWithBitmap, with null in place of the bitmap wrapper,
        // which is still written after the callback.
        snapshotWithBitmap(callback, null);
    }

    @Override
    public void snapshotWithBitmap(SnapshotReadyCallback callback, IObjectWrapper bitmap) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, callback);
        zzc.zzf(data, bitmap);
        zzc(38, data);
    }

    @Override
    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) throws RemoteException {
        sendBinder(84, listener);
    }

    @Override
    public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) throws RemoteException {
        sendBinder(86, listener);
    }
}
