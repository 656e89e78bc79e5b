package maps.internal;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The snapshot arrives either as a Bitmap or in IObjectWrapper form.
 */
public interface SnapshotReadyCallback extends IInterface {
    void onSnapshotTaken(Bitmap bitmap) throws RemoteException;

    void onSnapshotWrapped(com.google.android.gms.dynamic.IObjectWrapper snapshot) throws RemoteException;
}
