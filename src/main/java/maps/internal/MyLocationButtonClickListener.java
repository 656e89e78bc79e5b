package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface BooleanQuery extends IInterface {
    /**
     * One remote boolean query; RemoteException means the call could not complete.
     */
    boolean isEnabled() throws RemoteException;
}
