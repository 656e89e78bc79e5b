package app.installreferrer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for communication with Install Referrer Service
 */
public class InstallReferrerServiceProxy implements IInterface {
    /** The {@link IBinder} remote object. */
    private final IBinder remote;

    /** Interface descriptor */
    private final String descriptor;

    /**
     * Creates a proxy that talks to the Install Referrer Service through the given binder.
     *
     * @param  remote  The {@link IBinder} object.
     */
    public InstallReferrerServiceProxy(IBinder remote) {
        this.remote = remote;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    /**
     * Returns the {@link IBinder} remote object.
     */
    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Performs the transaction with Install Referrer Service and returns the reply.
     * The input {@link Parcel} is recycled.
     *
     * @param  data  The input parameters.
     * @return  A {@link Parcel} instance with the reply of the transaction.
     */
    public final Parcel transactAndRead(Parcel data) throws RemoteException {
        // On success the caller owns this reply and must recycle it.
        Parcel reply = Parcel.obtain();
        try {
            // FIRST_CALL_TRANSACTION is code 1. Flags 0 make the call block until the reply is
            // filled.
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Rethrows any exception the service wrote into the reply. Those are runtime
            // exceptions, handled by the catch below.
            reply.readException();
        } catch (RuntimeException cause) {
            // On failure the reply is recycled before the rethrow, so the caller never receives
            // it.
            reply.recycle();
            throw cause;
        } finally {
            // The request is recycled on every path, so callers must not touch data after this
            // call.
            data.recycle();
        }
        return reply;
    }

    /**
     * Prepares the {@link Parcel} instance.
     * <p>Creates new {@link Parcel} instance and sets the interface descriptor.
     * The new instance should be recycled with {@link Parcel#recycle()}.
     *
     * @return  A {@link Parcel} instance with set interface descriptor.
     */
    public final Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        // The token must be written first so the service's interface check accepts the request.
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
