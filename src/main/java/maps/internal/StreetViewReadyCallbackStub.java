package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder receiving side of the panorama-ready callback. The descriptor must match the remote
 * caller's.
 */
public abstract class StreetViewReadyCallbackStub extends com.google.android.gms.internal.maps.zzb implements StreetViewReadyCallback {
    public StreetViewReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled. Other codes return false with the parcel unread.
        if (code == 1) {
            IBinder readStrongBinder = data.readStrongBinder();
            StreetViewPanoramaDelegate streetViewPanoramaDelegateProxy = null;
            // A null binder reaches onStreetViewPanoramaReady as null rather than as a proxy.
            if (readStrongBinder != null) {
                // Use the local object if the binder lives in this process, otherwise wrap it in a proxy.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
                if (queryLocalInterface instanceof StreetViewPanoramaDelegate) {
                    streetViewPanoramaDelegateProxy = (StreetViewPanoramaDelegate) queryLocalInterface;
                } else {
                    streetViewPanoramaDelegateProxy = new StreetViewPanoramaDelegateProxy(readStrongBinder);
                }
            }
            BinderCodec.enforceNoDataAvail(data);
            onStreetViewPanoramaReady(streetViewPanoramaDelegateProxy);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
