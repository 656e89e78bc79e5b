package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.d0_2;
import com.google.android.gms.internal.maps.e0_2;
import com.google.android.gms.internal.maps.o_2;
import com.google.android.gms.internal.maps.p_2;

/**
 * Handles two codes. Code 1 reports a focused building and reads no arguments; code 2 carries an
 * indoor level binder.
 */
public abstract class IndoorStateChangeStub extends o_2 implements IndoorStateChangeListener {
    public IndoorStateChangeStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
    }

    @Override // com.google.android.gms.internal.maps.o_2
    public final boolean v0(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            e0_2 level = d0_2.J0(parcel.readStrongBinder());
            p_2.c(parcel);
            onIndoorLevelActivated(level);
        } else {
            onIndoorBuildingFocused();
        }
        // Reached by both handled codes, after the callback returns. Unknown codes have already
        // returned false.
        parcel2.writeNoException();
        return true;
    }
}
