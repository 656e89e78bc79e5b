/*
 * Binder interface for a Street View panorama shown through a fragment. It covers the lifecycle
 * calls from onInflate and onCreate through onDestroy, building the view from a wrapped inflater
 * and container, saving state into a Bundle, and two ways to obtain the panorama delegate.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

public interface StreetViewFragmentDelegate extends IInterface {
    /**
     * This hands over a StreetViewReadyCallback instead of returning the delegate; its stub may
     * deliver a null delegate.
     */
    void getStreetViewPanoramaAsync(StreetViewReadyCallback streetViewReadyCallback) throws RemoteException;

    @androidx.annotation.NonNull
    StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;

    boolean isReady() throws RemoteException;

    void onCreate(@androidx.annotation.NonNull Bundle bundle) throws RemoteException;

    /**
     * Takes the inflater and container in IObjectWrapper form and returns the view the same way.
     */
    @androidx.annotation.NonNull
    com.google.android.gms.dynamic.IObjectWrapper onCreateView(@androidx.annotation.NonNull com.google.android.gms.dynamic.IObjectWrapper inflaterWrapper, @androidx.annotation.NonNull com.google.android.gms.dynamic.IObjectWrapper containerWrapper, @androidx.annotation.NonNull Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    /**
     * Only the activity wrapper is declared non-null; the options and the bundle may be null.
     */
    void onInflate(@androidx.annotation.NonNull com.google.android.gms.dynamic.IObjectWrapper activityWrapper, @androidx.annotation.Nullable StreetViewPanoramaOptions streetViewPanoramaOptions, @androidx.annotation.Nullable Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    /**
     * The bundle is declared non-null here, unlike the nullable bundle of onInflate.
     */
    void onSaveInstanceState(@androidx.annotation.NonNull Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
