/*
 * Dispatches location-change binder calls. Code 1 reads a strong binder, wraps it with
 * IObjectWrapper.Stub.asInterface, and passes the wrapper to onMyLocationChanged; other codes
 * return false.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class MyLocationChangeStub extends zzb implements MyLocationChangeListener {
    public MyLocationChangeStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationChangeListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // Unlike the Location in the click stub, this argument arrives as a binder and not as a
        // parcelable.
        IObjectWrapper location = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        BinderCodec.enforceNoDataAvail(data);
        onMyLocationChanged(location);
        reply.writeNoException();
        return true;
    }
}
