/*
 * Unpacks incoming binder calls for circle clicks. Code 1 reads a binder from the data, converts
 * it with zzk.zzb into a zzl, and hands it to onCircleClick; other codes return false.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.internal.maps.zzl;

public abstract class CircleClickStub extends zzb implements CircleClickListener {
    public CircleClickStub() {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        zzl circle = zzk.zzb(data.readStrongBinder());
        BinderCodec.enforceNoDataAvail(data);
        onCircleClick(circle);
        // writeNoException comes only after onCircleClick returns, so an exception from the
        // listener skips it.
        reply.writeNoException();
        return true;
    }
}
