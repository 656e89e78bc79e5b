package app.installreferrer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerServiceStub extends Binder implements IInterface {
    public InstallReferrerServiceStub() {
        attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Subclasses handle the calls; the base class has no implementation.
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are Binder system transactions, tried against the base
        // class first.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Ordinary codes must carry the matching interface token, or enforceInterface throws
            // SecurityException.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // System codes that the base class declines also reach here, without the token check.
        return dispatchTransaction(code, data, reply);
    }
}
