package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class MarkerClickListenerStub extends com.google.android.gms.internal.maps.o_2 implements MarkerClickListener {
    public MarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override // com.google.android.gms.internal.maps.o_2
    public final boolean v0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 reads the marker binder. The boolean result goes after writeNoException, because
        // the caller checks the exception header before reading the value.
        if (code == 1) {
            com.google.android.gms.internal.maps.b_2 marker = com.google.android.gms.internal.maps.m0_2.J0(data.readStrongBinder());
            com.google.android.gms.internal.maps.p_2.c(data);
            boolean onMarkerClick = onMarkerClick(marker);
            reply.writeNoException();
            com.google.android.gms.internal.maps.p_2.d(reply, onMarkerClick);
            return true;
        }
        return false;
    }
}
