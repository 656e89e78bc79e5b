/*
 * For code 1, zza reads a strong binder and resolves it to a StreetViewPanoramaDelegate. That is
 * either the in-process object or a StreetViewPanoramaDelegateProxy built on the binder, and it is
 * passed to onStreetViewPanoramaReady. Other codes return false.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class StreetViewReadyCallbackStub extends com.google.android.gms.internal.maps.zzb implements StreetViewReadyCallback {
    public StreetViewReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            // A null binder leaves panorama null, and the callback still runs with that null.
            StreetViewPanoramaDelegate panorama = null;
            if (binder != null) {
                // Use the local object if the binder lives in this process, otherwise wrap it in a proxy.
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
                if (local instanceof StreetViewPanoramaDelegate) {
                    panorama = (StreetViewPanoramaDelegate) local;
                } else {
                    // This also covers a local object from queryLocalInterface that is not a
                    // StreetViewPanoramaDelegate.
                    panorama = new StreetViewPanoramaDelegateProxy(binder);
                }
            }
            // It runs after the binder read and before the callback, the same order used by the
            // other stubs here.
            BinderCodec.enforceNoDataAvail(data);
            onStreetViewPanoramaReady(panorama);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
