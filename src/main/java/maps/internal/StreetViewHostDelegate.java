package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Panorama host delegate mirroring lifecycle calls. Unlike the fragment delegate it has no onStart
 * or isReady, and it supplies its view through getView.
 */
public interface StreetViewHostDelegate extends IInterface {
    void getStreetViewPanoramaAsync(StreetViewReadyCallback streetViewReadyCallback) throws RemoteException;

    @f.f0_2
    StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;

    @f.f0_2
    com.google.android.gms.dynamic.d_2 getView() throws RemoteException;

    void onCreate(@f.f0_2 Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@f.f0_2 Bundle bundle) throws RemoteException;

    void onStop() throws RemoteException;
}
