package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.b_2;
import com.google.android.gms.internal.maps.m0_2;
import com.google.android.gms.internal.maps.o_2;
import com.google.android.gms.internal.maps.p_2;

/**
 * Receives info-window clicks for a marker. Only code 1 is handled; any other code returns false
 * without writing a reply.
 */
public abstract class InfoWindowClickStub extends o_2 implements InfoWindowClickListener {
    public InfoWindowClickStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override // com.google.android.gms.internal.maps.o_2
    public final boolean v0(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        b_2 marker = m0_2.J0(parcel.readStrongBinder());
        p_2.c(parcel);
        onInfoWindowClick(marker);
        // Written only after onInfoWindowClick returns, so a throwing callback never gets this
        // header.
        parcel2.writeNoException();
        return true;
    }
}
