/*
 * Declares the calls a map fragment's delegate has to answer: the steps from onInflate and
 * onCreate through onDestroyView and onDestroy, saving state, handing out the view and two ways of
 * getting the map. Every method declares RemoteException, so a caller must handle that exception
 * on each call.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Map fragment delegate whose methods mirror the fragment lifecycle. getMapAsync hands the map to
 * a callback, while getMap returns it directly.
 */
public interface MapFragmentDelegate extends IInterface {
    void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException;

    /**
     * Marked NonNull, so callers do not check the map for null.
     */
    @androidx.annotation.NonNull
    MapDelegate getMap() throws RemoteException;

    @androidx.annotation.NonNull
    com.google.android.gms.dynamic.IObjectWrapper getView() throws RemoteException;

    void onCreate(@androidx.annotation.NonNull Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onInflate(@androidx.annotation.NonNull Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@androidx.annotation.NonNull Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
