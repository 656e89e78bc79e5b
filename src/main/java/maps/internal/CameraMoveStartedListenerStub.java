package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CameraMoveStartedListenerStub extends com.google.android.gms.internal.maps.o_2 implements CameraMoveStartedListener {
    public CameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override // com.google.android.gms.internal.maps.o_2
    public final boolean v0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // The int is read before the listener runs and is passed through unchanged, with no
            // range check.
            int readInt = data.readInt();
            com.google.android.gms.internal.maps.p_2.c(data);
            onCameraMoveStarted(readInt);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
