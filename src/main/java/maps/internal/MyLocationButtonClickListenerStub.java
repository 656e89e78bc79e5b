package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class MyLocationButtonClickListenerStub extends com.google.android.gms.internal.maps.zzb implements MyLocationButtonClickListener {
    public MyLocationButtonClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 reads no arguments. The click result is written after writeNoException, the
        // order in which the caller reads them.
        if (code == 1) {
            boolean handled = onMyLocationButtonClick();
            reply.writeNoException();
            com.google.android.gms.internal.maps.zzc.zzc(reply, handled);
            return true;
        }
        return false;
    }
}
