package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.d_2;

public interface MyLocationChangeListener extends IInterface {
    /**
     * Implemented by MyLocationChangeStub, which calls it for incoming code 1 only.
     */
    void onMyLocationChanged(d_2 location) throws RemoteException;
}
