package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzx;

public interface InfoWindowClickListener extends IInterface {
    /**
     * Implemented by InfoWindowClickStub, which calls it for incoming code 1 only.
     */
    void onInfoWindowClick(zzx marker) throws RemoteException;
}
