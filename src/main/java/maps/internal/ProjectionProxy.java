/*
 * Client side of ProjectionDelegate over an IBinder. Each method writes its argument into the
 * parcel from zza() and passes it to zzH with a fixed number: 1 for fromScreenLocation, 2 for
 * toScreenLocation, 3 for getVisibleRegion. The result is then read from the parcel zzH returns.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class ProjectionProxy extends com.google.android.gms.internal.maps.zza implements ProjectionDelegate {
    public ProjectionProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override
    public final LatLng fromScreenLocation(com.google.android.gms.dynamic.IObjectWrapper screenPoint) throws RemoteException {
        Parcel data = zza();
        // The wrapped point goes in through zzc.zzf, the helper this code uses for IObjectWrapper
        // arguments, while LatLng values use zzc.zzd.
        com.google.android.gms.internal.maps.zzc.zzf(data, screenPoint);
        Parcel reply = zzH(1, data);
        // The LatLng is read through LatLng.CREATOR, so the reply must carry a LatLng in the form
        // that CREATOR reads.
        LatLng latLng = com.google.android.gms.internal.maps.zzc.zza(reply, LatLng.CREATOR);
        // The reply is recycled only after the LatLng has been read; reading from it after this
        // line would use a released parcel.
        reply.recycle();
        return latLng;
    }

    @Override
    public final com.google.android.gms.maps.model.VisibleRegion getVisibleRegion() throws RemoteException {
        // No arguments are written, so the fresh parcel from zza() goes straight to zzH with 3.
        Parcel reply = zzH(3, zza());
        com.google.android.gms.maps.model.VisibleRegion visibleRegion = com.google.android.gms.internal.maps.zzc.zza(reply, com.google.android.gms.maps.model.VisibleRegion.CREATOR);
        reply.recycle();
        return visibleRegion;
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper toScreenLocation(LatLng latLng) throws RemoteException {
        Parcel data = zza();
        // The LatLng is written through zzc.zzd before the parcel is passed with 2.
        com.google.android.gms.internal.maps.zzc.zzd(data, latLng);
        // Here the reply parcel is handed to BinderCodec.readObjectWrapper instead of being recycled in this method.
        return BinderCodec.readObjectWrapper(zzH(2, data));
    }
}
