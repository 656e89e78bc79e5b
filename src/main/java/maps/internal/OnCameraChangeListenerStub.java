/*
 * Abstract base that unpacks a camera change transaction and calls onCameraChange, which
 * subclasses implement.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.CameraPosition;

public abstract class OnCameraChangeListenerStub extends zzb implements OnCameraChangeListener {
    public OnCameraChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraChangeListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled; any other code returns false without reading data or writing a
        // reply.
        if (code != 1) {
            return false;
        }
        CameraPosition position = zzc.zza(data, CameraPosition.CREATOR);
        BinderCodec.enforceNoDataAvail(data);
        onCameraChange(position);
        // Reached only if onCameraChange returns normally; if it throws, no no-exception header is
        // written.
        reply.writeNoException();
        return true;
    }
}
