package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.e0_2;

public interface IndoorStateChangeListener extends IInterface {
    /**
     * These two methods match incoming codes 1 and 2 of IndoorStateChangeStub.
     */
    void onIndoorBuildingFocused() throws RemoteException;

    void onIndoorLevelActivated(e0_2 level) throws RemoteException;
}
