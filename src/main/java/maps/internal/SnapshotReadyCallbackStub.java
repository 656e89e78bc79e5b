package maps.internal;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SnapshotReadyCallbackStub extends com.google.android.gms.internal.maps.o_2 implements SnapshotReadyCallback {
    public SnapshotReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
    }

    @Override // com.google.android.gms.internal.maps.o_2
    public final boolean v0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a Bitmap parcelable and code 2 a d_2 binder. Anything else returns false.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            com.google.android.gms.dynamic.d_2 snapshot = com.google.android.gms.dynamic.d_2.a_2.J0(data.readStrongBinder());
            com.google.android.gms.internal.maps.p_2.c(data);
            onSnapshotWrapped(snapshot);
        } else {
            Bitmap bitmap = (Bitmap) com.google.android.gms.internal.maps.p_2.a(data, Bitmap.CREATOR);
            com.google.android.gms.internal.maps.p_2.c(data);
            onSnapshotTaken(bitmap);
        }
        // Shared reply for both codes. No result value follows the exception header.
        reply.writeNoException();
        return true;
    }
}
