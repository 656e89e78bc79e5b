/*
 * zza picks a callback from the code, and each branch reads the same payload: one strong binder
 * converted with zzw.zzb, then the argument check. All three branches then fall through to one
 * shared writeNoException. Any other code returns false.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class MarkerDragListenerStub extends com.google.android.gms.internal.maps.zzb implements MarkerDragListener {
    public MarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1, 2 and 3 carry the marker for drag start, drag and drag end.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // A code outside 1 to 3 returns here, before data is read or reply written.
                    return false;
                }
                com.google.android.gms.internal.maps.zzx marker = com.google.android.gms.internal.maps.zzw.zzb(data.readStrongBinder());
                BinderCodec.enforceNoDataAvail(data);
                onMarkerDragEnd(marker);
            } else {
                com.google.android.gms.internal.maps.zzx marker = com.google.android.gms.internal.maps.zzw.zzb(data.readStrongBinder());
                BinderCodec.enforceNoDataAvail(data);
                onMarkerDrag(marker);
            }
        } else {
            com.google.android.gms.internal.maps.zzx marker = com.google.android.gms.internal.maps.zzw.zzb(data.readStrongBinder());
            BinderCodec.enforceNoDataAvail(data);
            onMarkerDragStart(marker);
        }
        // All three branches reach this line. An exception from a callback skips it.
        reply.writeNoException();
        return true;
    }
}
