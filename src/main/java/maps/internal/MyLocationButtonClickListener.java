package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface MyLocationButtonClickListener extends IInterface {
    /**
     * Answers a my-location button click with a boolean; RemoteException means the call could not
     * complete.
     */
    boolean onMyLocationButtonClick() throws RemoteException;
}
