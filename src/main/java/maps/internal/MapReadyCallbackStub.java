/*
 * For code 1, zza reads a strong binder from data and resolves it to a MapDelegate. That is either
 * the in-process object or a GoogleMapDelegateProxy built on the binder, and the result goes to
 * onMapReady. Any other code returns false.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MapReadyCallbackStub extends com.google.android.gms.internal.maps.zzb implements MapReadyCallback {
    public MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            // This stays null when the sender wrote a null binder, so onMapReady must accept a
            // null map.
            MapDelegate map = null;
            if (binder != null) {
                // Use the local object if the binder lives in this process, otherwise wrap it in a proxy.
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                if (local instanceof MapDelegate) {
                    map = (MapDelegate) local;
                } else {
                    // This is also reached when queryLocalInterface returns a local object that is
                    // not a MapDelegate.
                    map = new GoogleMapDelegateProxy(binder);
                }
            }
            // It runs only after the binder has been read, and before the callback.
            BinderCodec.enforceNoDataAvail(data);
            onMapReady(map);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
