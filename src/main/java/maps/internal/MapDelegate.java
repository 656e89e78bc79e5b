/*
 * Declares the remote interface of a map: camera moves and animations, lifecycle forwarding,
 * overlay creation, display toggles, zoom limits, snapshots and many listener setters. Every
 * method declares RemoteException. Camera changes arrive as IObjectWrapper values, such as those
 * from CameraUpdateFactoryDelegate. Each setOn method except the double-click one takes a
 * @Nullable listener, so passing null is within the contract. Double-click listeners instead use a
 * separate set and remove pair.
 */
package maps.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

public interface MapDelegate extends IInterface {
    void animateCameraWithCallback(IObjectWrapper cameraUpdate, @Nullable CancelableCallback callback) throws RemoteException;

    /**
     * Adds an int duration, in milliseconds going by its name, between the update and the optional
     * callback.
     */
    void animateCameraWithDurationAndCallback(IObjectWrapper cameraUpdate, int durationMs, @Nullable CancelableCallback callback)
            throws RemoteException;

    /**
     * Each overlay adder takes an options object and returns an internal type, here zzx.
     * addTileOverlay through addPolyline below follow the same shape.
     */
    com.google.android.gms.internal.maps.zzx addMarker(com.google.android.gms.maps.model.MarkerOptions markerOptions) throws RemoteException;

    void clear() throws RemoteException;

    void clearOverlays() throws RemoteException;

    @NonNull
    CameraPosition getCameraPosition() throws RemoteException;

    com.google.android.gms.maps.internal.ILocationSourceDelegate getMyLocationDelegate() throws RemoteException;

    @NonNull
    Location getMyLocation() throws RemoteException;

    @NonNull
    ProjectionDelegate getProjection() throws RemoteException;

    @NonNull
    UiSettingsDelegate getUiSettings() throws RemoteException;

    void moveCamera(@NonNull IObjectWrapper cameraUpdate) throws RemoteException;

    /**
     * For lifecycle forwarding, onCreate, onResume and onSaveInstanceState each require a non-null
     * Bundle. A caller with no saved state therefore passes an empty Bundle rather than null.
     */
    void onCreate(@NonNull Bundle savedInstanceState) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume(@NonNull Bundle savedInstanceState) throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle savedInstanceState) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void setBuildingsEnabled(boolean enabled) throws RemoteException;

    /**
     * Unlike setBuildingsEnabled and setTrafficEnabled, this returns a boolean from the
     * implementation.
     */
    boolean setIndoorEnabled(boolean enabled) throws RemoteException;

    void setInfoWindowAdapter(@Nullable InfoWindowAdapter adapter) throws RemoteException;

    void setLocationSource(@NonNull IObjectWrapper wrapper) throws RemoteException;

    void setMapType(int type) throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    void setOnCameraChangeListener(@Nullable OnCameraChangeListener cameraChangeListener) throws RemoteException;

    void setOnCameraMoveStartedListener(@Nullable CameraMoveStartedListener listener) throws RemoteException;

    void setOnCircleClickListener(@Nullable CircleClickListener listener) throws RemoteException;

    void setOnGroundOverlayClickListener(@Nullable GroundOverlayClickListener listener) throws RemoteException;

    void setOnIndoorStateChangeListener(@Nullable IndoorStateChangeListener listener) throws RemoteException;

    void setOnInfoWindowClickListener(@Nullable InfoWindowClickListener listener) throws RemoteException;

    void setOnMapClickListener(@Nullable OnMapClickListener listener) throws RemoteException;

    void setOnMapLoadedCallback(@Nullable OnMapLoadedCallback callback) throws RemoteException;

    void setOnMapLongClickListener(@Nullable OnMapLongClickListener listener) throws RemoteException;

    void setOnMarkerClickListener(@Nullable MarkerClickListener listener) throws RemoteException;

    void setOnMarkerDragListener(@Nullable MarkerDragListener listener) throws RemoteException;

    void setOnMyLocationButtonClickListener(@Nullable MyLocationButtonClickListener listener) throws RemoteException;

    void setOnMyLocationChangeListener(@Nullable MyLocationChangeListener listener) throws RemoteException;

    void setOnMyLocationClickListener(@Nullable MyLocationClickListener listener) throws RemoteException;

    void setOnPoiClickListener(@Nullable OnPoiClickListener listener) throws RemoteException;

    void setOnPolygonClickListener(@Nullable OnPolygonClickListener listener) throws RemoteException;

    void setOnPolylineClickListener(@Nullable OnPolylineClickListener listener) throws RemoteException;

    /**
     * Takes four ints in left, top, right, bottom order; swapping them silently pads the wrong
     * edges.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    void setStreetViewDelegate(@Nullable StreetViewDelegate delegate) throws RemoteException;

    /**
     * options may be null, and the call returns a boolean from the implementation.
     */
    boolean setMapStyle(@Nullable com.google.android.gms.maps.model.MapStyleOptions options) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    com.google.android.gms.internal.maps.zzag addTileOverlay(com.google.android.gms.maps.model.TileOverlayOptions tileOverlayOptions)
            throws RemoteException;

    com.google.android.gms.internal.maps.zzo addGroundOverlay(com.google.android.gms.maps.model.GroundOverlayOptions groundOverlayOptions)
            throws RemoteException;

    com.google.android.gms.internal.maps.zzl addCircle(com.google.android.gms.maps.model.CircleOptions circleOptions)
            throws RemoteException;

    com.google.android.gms.internal.maps.zzaa addPolygon(com.google.android.gms.maps.model.PolygonOptions polygonOptions)
            throws RemoteException;

    com.google.android.gms.internal.maps.zzad addPolyline(com.google.android.gms.maps.model.PolylineOptions polylineOptions)
            throws RemoteException;

    void getMapAsync(MapReadyCallback callback) throws RemoteException;

    int getMapType() throws RemoteException;

    /**
     * These zoom limits are read-only here. The writable side is setMinZoomPreference and
     * setMaxZoomPreference, plus resetMinMaxZoomPreference.
     */
    float getMaxZoomLevel() throws RemoteException;

    float getMinZoomLevel() throws RemoteException;

    com.google.android.gms.internal.maps.zzr getIndoorBuilding() throws RemoteException;

    boolean isBuildingsEnabled() throws RemoteException;

    boolean isIndoorEnabled() throws RemoteException;

    boolean isMapToolbarEnabled() throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    boolean isTrafficEnabled() throws RemoteException;

    /**
     * onEnterAmbient and onExitAmbient form a pair with no arguments, matching the same pair on
     * MapViewDelegate.
     */
    void onEnterAmbient() throws RemoteException;

    void onExitAmbient() throws RemoteException;

    void resetMinMaxZoomPreference() throws RemoteException;

    void setLatLngBoundsForCameraTarget(@Nullable LatLngBounds bounds) throws RemoteException;

    void setMapId(@Nullable String mapId) throws RemoteException;

    void setMaxZoomPreference(float maxZoom) throws RemoteException;

    void setMinZoomPreference(float minZoom) throws RemoteException;

    void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;

    void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) throws RemoteException;

    void setOnCameraMoveCanceledListener(@Nullable CameraMoveCanceledListener listener) throws RemoteException;

    void setOnCameraMoveListener(@Nullable CameraMoveListener listener) throws RemoteException;

    void setOnMapDoubleClickListener(OnMapDoubleClickListener listener) throws RemoteException;

    void removeOnMapDoubleClickListener(OnMapDoubleClickListener listener) throws RemoteException;

    void snapshot(SnapshotReadyCallback callback) throws RemoteException;

    /**
     * The bitmap wrapper may be null; snapshot takes only the callback.
     */
    void snapshotWithBitmap(SnapshotReadyCallback callback, @Nullable IObjectWrapper bitmap) throws RemoteException;

    void setOnInfoWindowLongClickListener(@Nullable OnInfoWindowLongClickListener listener) throws RemoteException;

    void setOnInfoWindowCloseListener(@Nullable OnInfoWindowCloseListener listener) throws RemoteException;
}
