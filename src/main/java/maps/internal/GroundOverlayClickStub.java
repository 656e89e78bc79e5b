package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.a0_2;
import com.google.android.gms.internal.maps.b0_2;
import com.google.android.gms.internal.maps.o_2;
import com.google.android.gms.internal.maps.p_2;

/**
 * Receives ground-overlay clicks. Only code 1 is handled; any other code returns false and writes
 * nothing to the reply parcel.
 */
public abstract class GroundOverlayClickStub extends o_2 implements GroundOverlayClickListener {
    public GroundOverlayClickStub() {
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
    }

    @Override // com.google.android.gms.internal.maps.o_2
    public final boolean v0(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        b0_2 groundOverlay = a0_2.J0(parcel.readStrongBinder());
        p_2.c(parcel);
        onGroundOverlayClick(groundOverlay);
        // Written only after onGroundOverlayClick returns, so an exception in the callback skips
        // this header.
        parcel2.writeNoException();
        return true;
    }
}
