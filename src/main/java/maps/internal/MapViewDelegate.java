/*
 * Declares the remote interface of a map view: lifecycle forwarding including inflation, restart
 * and view creation, a readiness query, async map delivery, and access to the MapDelegate. Each
 * call declares RemoteException.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

public interface MapViewDelegate extends IInterface {
    @NonNull
    MapDelegate getMapDelegate() throws RemoteException;

    void getMapAsync(MapReadyCallback callback) throws RemoteException;

    boolean isReady() throws RemoteException;

    void onCreate(@NonNull Bundle savedInstanceState) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onEnterAmbient() throws RemoteException;

    void onExitAmbient() throws RemoteException;

    /**
     * Only options may be null here; the wrapper and the saved-state Bundle must not be. onCreate,
     * onResume and onSaveInstanceState also require a Bundle.
     */
    void onInflate(@NonNull IObjectWrapper wrapper, @Nullable GoogleMapOptions options, @NonNull Bundle savedInstanceState) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume(@NonNull Bundle savedInstanceState) throws RemoteException;

    /**
     * onRestart has no counterpart in MapDelegate, which otherwise shares these lifecycle names.
     */
    void onRestart() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle savedInstanceState) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    /**
     * All three arguments and the returned IObjectWrapper are non-null.
     */
    @NonNull
    IObjectWrapper onCreateView(@NonNull IObjectWrapper layoutInflaterWrapper, @NonNull IObjectWrapper containerWrapper, @NonNull Bundle bundle) throws RemoteException;
}
