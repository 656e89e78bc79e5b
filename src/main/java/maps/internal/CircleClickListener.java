package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.y_2;

public interface CircleClickListener extends IInterface {
    /**
     * Implemented by CircleClickStub, which calls it for incoming code 1 only.
     */
    void onCircleClick(y_2 circle) throws RemoteException;
}
