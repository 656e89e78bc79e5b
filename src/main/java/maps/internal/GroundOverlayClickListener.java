package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.b0_2;

public interface GroundOverlayClickListener extends IInterface {
    /**
     * Implemented by GroundOverlayClickStub, which calls it for incoming code 1 only.
     */
    void onGroundOverlayClick(b0_2 groundOverlay) throws RemoteException;
}
