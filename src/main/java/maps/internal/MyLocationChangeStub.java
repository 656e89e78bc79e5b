package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.d_2;
import com.google.android.gms.internal.maps.o_2;
import com.google.android.gms.internal.maps.p_2;

/**
 * Receives location-change events. Only code 1 is handled; any other code returns false without
 * writing a reply.
 */
public abstract class MyLocationChangeStub extends o_2 implements MyLocationChangeListener {
    public MyLocationChangeStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationChangeListener");
    }

    @Override // com.google.android.gms.internal.maps.o_2
    public final boolean v0(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        d_2 location = d_2.a_2.J0(parcel.readStrongBinder());
        p_2.c(parcel);
        onMyLocationChanged(location);
        // Written only after onMyLocationChanged returns, so a throwing callback never gets a
        // no-exception header.
        parcel2.writeNoException();
        return true;
    }
}
