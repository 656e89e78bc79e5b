package maps.internal;

import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The two parcel steps the stubs and proxies take that play-services-maps 18 does not offer.
 */
final class BinderCodec {
    private BinderCodec() {
    }

    /**
     * Called once all arguments are read: bytes left over mean the sender wrote a different form.
     */
    static void enforceNoDataAvail(Parcel data) {
        int left = data.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /**
     * Reads the wrapper binder from a reply and recycles the reply.
     */
    static IObjectWrapper readObjectWrapper(Parcel reply) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
