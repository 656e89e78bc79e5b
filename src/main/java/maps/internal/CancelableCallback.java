package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told when a camera animation finishes (code 1) or is canceled (code 2).
 */
public interface CancelableCallback extends IInterface {
    void onFinish() throws RemoteException;

    void onCancel() throws RemoteException;
}
