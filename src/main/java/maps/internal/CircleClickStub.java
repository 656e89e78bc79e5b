package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.o_2;
import com.google.android.gms.internal.maps.p_2;
import com.google.android.gms.internal.maps.x_2;
import com.google.android.gms.internal.maps.y_2;

/**
 * Receives circle-click events. Only code 1 is handled; any other code returns false and leaves
 * the reply parcel untouched.
 */
public abstract class CircleClickStub extends o_2 implements CircleClickListener {
    public CircleClickStub() {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener");
    }

    @Override // com.google.android.gms.internal.maps.o_2
    public final boolean v0(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        y_2 circle = x_2.J0(parcel.readStrongBinder());
        p_2.c(parcel);
        onCircleClick(circle);
        // Written only after onCircleClick returns, so if the callback throws, no no-exception
        // header is written.
        parcel2.writeNoException();
        return true;
    }
}
