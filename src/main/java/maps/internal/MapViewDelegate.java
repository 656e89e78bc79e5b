package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.d_2;
import com.google.android.gms.maps.GoogleMapOptions;

import nullness.NonNull;

import qualifier.MaybeNull;

/**
 * Every call may cross a binder and throw RemoteException, the same rule as MapDelegate.
 */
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
     * Options may be null, but the wrapper and the saved state must not be.
     */
    void onInflate(@NonNull d_2 wrapper, @MaybeNull GoogleMapOptions options, @NonNull Bundle savedInstanceState) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume(@NonNull Bundle savedInstanceState) throws RemoteException;

    void onRestart() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle savedInstanceState) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    /**
     * All three arguments and the returned d_2 are non-null.
     */
    @NonNull
    d_2 onCreateView(@NonNull d_2 layoutInflaterWrapper, @NonNull d_2 containerWrapper, @NonNull Bundle bundle) throws RemoteException;
}
