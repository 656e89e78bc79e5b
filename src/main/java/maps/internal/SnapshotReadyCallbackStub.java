/*
 * Receiving side of SnapshotReadyCallback. zza decodes the snapshot in the form that matches the
 * code, calls the matching abstract callback, and then writes the no-exception header that both
 * paths share.
 */
package maps.internal;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SnapshotReadyCallbackStub extends com.google.android.gms.internal.maps.zzb implements SnapshotReadyCallback {
    public SnapshotReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a Bitmap parcelable and code 2 a IObjectWrapper binder. Anything else returns false.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            // Here the snapshot arrives as a binder, turned into an IObjectWrapper by
            // IObjectWrapper.Stub.asInterface rather than read as a parcelable.
            com.google.android.gms.dynamic.IObjectWrapper snapshot = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            BinderCodec.enforceNoDataAvail(data);
            onSnapshotWrapped(snapshot);
        } else {
            // Here it is read through Bitmap.CREATOR, so code 1 expects a parcelable Bitmap and
            // not a binder.
            Bitmap bitmap = com.google.android.gms.internal.maps.zzc.zza(data, Bitmap.CREATOR);
            BinderCodec.enforceNoDataAvail(data);
            onSnapshotTaken(bitmap);
        }
        // Both branches reach this line only if their callback returns without throwing.
        reply.writeNoException();
        return true;
    }
}
