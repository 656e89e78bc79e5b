package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

/**
 * Receives location-change events. Only code 1 is handled; any other code returns false without
 * writing a reply.
 */
public abstract class MyLocationChangeStub extends zzb implements MyLocationChangeListener {
    public MyLocationChangeStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationChangeListener");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        IObjectWrapper location = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        BinderCodec.enforceNoDataAvail(parcel);
        onMyLocationChanged(location);
        // Written only after onMyLocationChanged returns, so a throwing callback never gets a
        // no-exception header.
        parcel2.writeNoException();
        return true;
    }
}
