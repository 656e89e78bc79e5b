/*
 * Binder interface offering the same panorama access and most of the lifecycle calls of
 * StreetViewFragmentDelegate. It returns its view through getView and declares no onStart,
 * onInflate, isReady or onCreateView.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface StreetViewHostDelegate extends IInterface {
    void getStreetViewPanoramaAsync(StreetViewReadyCallback streetViewReadyCallback) throws RemoteException;

    @androidx.annotation.NonNull
    StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;

    /**
     * The view comes back wrapped in an IObjectWrapper and is declared non-null.
     */
    @androidx.annotation.NonNull
    com.google.android.gms.dynamic.IObjectWrapper getView() throws RemoteException;

    void onCreate(@androidx.annotation.NonNull Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@androidx.annotation.NonNull Bundle bundle) throws RemoteException;

    void onStop() throws RemoteException;
}
