/*
 * Callback contract for a circle click, delivered as a zzl and allowed to fail with
 * RemoteException.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzl;

public interface CircleClickListener extends IInterface {
    void onCircleClick(zzl circle) throws RemoteException;
}
