/*
 * For code 1, zza converts the strong binder in data to a marker through zzw.zzb and calls
 * onMarkerClick. The boolean result is written to reply after the no-exception header.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class MarkerClickListenerStub extends com.google.android.gms.internal.maps.zzb implements MarkerClickListener {
    public MarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            com.google.android.gms.internal.maps.zzx marker = com.google.android.gms.internal.maps.zzw.zzb(data.readStrongBinder());
            BinderCodec.enforceNoDataAvail(data);
            boolean handled = onMarkerClick(marker);
            reply.writeNoException();
            // The result goes after writeNoException because the caller reads the exception header
            // first and then the value.
            com.google.android.gms.internal.maps.zzc.zzc(reply, handled);
            return true;
        }
        return false;
    }
}
