package maps.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.d_2;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import nullness.NonNull;

import qualifier.MaybeNull;

public interface MapDelegate extends IInterface {
    /**
     * The callback may be null. The variant below differs only by an explicit duration in
     * milliseconds.
     */
    void animateCameraWithCallback(d_2 cameraUpdate, @MaybeNull CancelableCallback callback) throws RemoteException;

    void animateCameraWithDurationAndCallback(d_2 cameraUpdate, int durationMs, @MaybeNull CancelableCallback callback)
            throws RemoteException;

    com.google.android.gms.internal.maps.y_2 addMarker(com.google.android.gms.maps.model.f_2 markerOptions) throws RemoteException;

    void clear() throws RemoteException;

    void clearOverlays() throws RemoteException;

    /**
     * Both getters promise a non-null result.
     */
    @NonNull
    CameraPosition getCameraPosition() throws RemoteException;

    com.google.android.gms.internal.maps.k0_2 getMyLocationDelegate() throws RemoteException;

    @NonNull
    Location getMyLocation() throws RemoteException;

    @NonNull
    ProjectionDelegate getProjection() throws RemoteException;

    @NonNull
    UiSettingsDelegate getUiSettings() throws RemoteException;

    void moveCamera(@NonNull d_2 cameraUpdate) throws RemoteException;

    /**
     * Each lifecycle call that takes a Bundle requires it to be non-null.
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
     * Unlike setBuildingsEnabled, this setter returns a boolean result to the caller.
     */
    boolean setIndoorEnabled(boolean enabled) throws RemoteException;

    void setInfoWindowAdapter(@MaybeNull InfoWindowAdapter adapter) throws RemoteException;

    void setLocationSource(@NonNull d_2 wrapper) throws RemoteException;

    void setMapType(int type) throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    /**
     * Every listener setter from here on accepts null for its listener.
     */
    void setOnCameraChangeListener(@MaybeNull OnCameraChangeListener cameraChangeListener) throws RemoteException;

    void setOnCameraMoveStartedListener(@MaybeNull OnCameraMoveStartedListener listener) throws RemoteException;

    void setOnCircleClickListener(@MaybeNull CircleOnClickListener listener) throws RemoteException;

    void setOnGroundOverlayClickListener(@MaybeNull GroundOverlayOnClickListener listener) throws RemoteException;

    void setOnIndoorStateChangeListener(@MaybeNull IndoorStateChangeListener listener) throws RemoteException;

    void setOnInfoWindowClickListener(@MaybeNull InfoWindowOnClickListener listener) throws RemoteException;

    void setOnMapClickListener(@MaybeNull OnMapClickListener listener) throws RemoteException;

    void setOnMapLoadedCallback(@MaybeNull OnMapLoadedCallback callback) throws RemoteException;

    void setOnMapLongClickListener(@MaybeNull OnMapLongClickListener listener) throws RemoteException;

    void setOnMarkerClickListener(@MaybeNull MarkerOnClickListener listener) throws RemoteException;

    void setOnMarkerDragListener(@MaybeNull MarkerOnDragListener listener) throws RemoteException;

    void setOnMyLocationButtonClickListener(@MaybeNull OnMyLocationButtonClickListener listener) throws RemoteException;

    void setOnMyLocationChangeListener(@MaybeNull MyLocationChangeListener listener) throws RemoteException;

    void setOnMyLocationClickListener(@MaybeNull OnMyLocationClickListener listener) throws RemoteException;

    void setOnPoiClickListener(@MaybeNull OnPoiClickListener listener) throws RemoteException;

    void setOnPolygonClickListener(@MaybeNull OnPolygonClickListener listener) throws RemoteException;

    void setOnPolylineClickListener(@MaybeNull OnPolylineClickListener listener) throws RemoteException;

    /**
     * Argument order is left, top, right, bottom.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    void setStreetViewDelegate(@MaybeNull StreetViewDelegate delegate) throws RemoteException;

    /**
     * Options may be null, and the call returns a boolean result.
     */
    boolean setMapStyle(@MaybeNull com.google.android.gms.maps.model.p_2 options) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    com.google.android.gms.internal.maps.h_2 addTileOverlay(com.google.android.gms.maps.model.x_2 tileOverlayOptions)
            throws RemoteException;

    com.google.android.gms.internal.maps.e_2 addGroundOverlay(com.google.android.gms.maps.model.v_2 groundOverlayOptions)
            throws RemoteException;

    com.google.android.gms.internal.maps.b0_2 addCircle(com.google.android.gms.maps.model.l_2 circleOptions)
            throws RemoteException;

    com.google.android.gms.internal.maps.k_2 addPolygon(com.google.android.gms.maps.model.m0_2 polygonOptions)
            throws RemoteException;

    com.google.android.gms.internal.maps.b_2 addPolyline(com.google.android.gms.maps.model.r_2 polylineOptions)
            throws RemoteException;

    void getMapAsync(MapReadyCallback callback) throws RemoteException;

    /**
     * Returns the same int form that setMapType takes.
     */
    int getMapType() throws RemoteException;

    float getMaxZoomLevel() throws RemoteException;

    float getMinZoomLevel() throws RemoteException;

    com.google.android.gms.internal.maps.e0_2 getIndoorBuilding() throws RemoteException;

    boolean isBuildingsEnabled() throws RemoteException;

    boolean isIndoorEnabled() throws RemoteException;

    boolean isMapToolbarEnabled() throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    boolean isTrafficEnabled() throws RemoteException;

    void onEnterAmbient() throws RemoteException;

    void onExitAmbient() throws RemoteException;

    void resetMinMaxZoomPreference() throws RemoteException;

    /**
     * The bounds may be null.
     */
    void setLatLngBoundsForCameraTarget(@MaybeNull LatLngBounds bounds) throws RemoteException;

    /**
     * The map id may be null.
     */
    void setMapId(@MaybeNull String mapId) throws RemoteException;

    /**
     * Pairs with setMinZoomPreference. resetMinMaxZoomPreference below clears both.
     */
    void setMaxZoomPreference(float maxZoom) throws RemoteException;

    void setMinZoomPreference(float minZoom) throws RemoteException;

    void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;

    void setOnCameraIdleListener(@MaybeNull OnCameraIdleListener listener) throws RemoteException;

    void setOnCameraMoveCanceledListener(@MaybeNull OnCameraMoveCanceledListener listener) throws RemoteException;

    void setOnCameraMoveListener(@MaybeNull OnCameraMoveListener listener) throws RemoteException;

    void setOnMapDoubleClickListener(OnMapDoubleClickListener listener) throws RemoteException;

    void removeOnMapDoubleClickListener(OnMapDoubleClickListener listener) throws RemoteException;

    void snapshot(SnapshotReadyCallback callback) throws RemoteException;

    /**
     * The bitmap may be null. The plain snapshot above takes none.
     */
    void snapshotWithBitmap(SnapshotReadyCallback callback, @MaybeNull d_2 bitmap) throws RemoteException;

    void setOnInfoWindowLongClickListener(@MaybeNull OnInfoWindowLongClickListener listener) throws RemoteException;

    void setOnInfoWindowCloseListener(@MaybeNull OnInfoWindowCloseListener listener) throws RemoteException;
}
