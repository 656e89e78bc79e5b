package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

/**
 * Panorama fragment delegate mirroring the fragment lifecycle. isReady lets a caller check
 * readiness, while getStreetViewPanoramaAsync delivers the panorama through a callback.
 */
public interface StreetViewFragmentDelegate extends IInterface {
    void getStreetViewPanoramaAsync(StreetViewReadyCallback streetViewReadyCallback) throws RemoteException;

    @f.f0_2
    StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;

    boolean isReady() throws RemoteException;

    void onCreate(@f.f0_2 Bundle bundle) throws RemoteException;

    /**
     * Takes the inflater and container in d_2 form and returns the view the same way.
     */
    @f.f0_2
    com.google.android.gms.dynamic.d_2 onCreateView(@f.f0_2 com.google.android.gms.dynamic.d_2 inflaterWrapper, @f.f0_2 com.google.android.gms.dynamic.d_2 containerWrapper, @f.f0_2 Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onInflate(@f.f0_2 com.google.android.gms.dynamic.d_2 activityWrapper, @v6.j_2 StreetViewPanoramaOptions streetViewPanoramaOptions, @v6.j_2 Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@f.f0_2 Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
