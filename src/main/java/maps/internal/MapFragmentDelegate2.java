package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Map fragment delegate whose methods mirror the fragment lifecycle. getMapAsync hands the map to
 * a callback, while getMap returns it directly.
 */
public interface MapFragmentDelegate2 extends IInterface {
    void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException;

    @f.f0_2
    MapDelegate getMap() throws RemoteException;

    @f.f0_2
    com.google.android.gms.dynamic.d_2 getView() throws RemoteException;

    void onCreate(@f.f0_2 Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onInflate(@f.f0_2 Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@f.f0_2 Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
