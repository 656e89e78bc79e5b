package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * Caller side of the projection interface. Each method sends a fixed transaction code that must
 * match the remote implementation.
 */
public final class ProjectionProxy extends com.google.android.gms.internal.maps.a_2 implements ProjectionDelegate {
    public ProjectionProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override // maps.internal.ProjectionDelegate
    public final LatLng fromScreenLocation(com.google.android.gms.dynamic.d_2 screenPoint) throws RemoteException {
        Parcel data = J0();
        com.google.android.gms.internal.maps.p_2.g(data, screenPoint);
        Parcel reply = v0(1, data);
        // The value is read out before recycle, because the parcel must not be touched after it is
        // recycled.
        LatLng latLng = (LatLng) com.google.android.gms.internal.maps.p_2.a(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }

    @Override // maps.internal.ProjectionDelegate
    public final com.google.android.gms.maps.model.p0_2 getVisibleRegion() throws RemoteException {
        Parcel reply = v0(3, J0());
        com.google.android.gms.maps.model.p0_2 visibleRegion = (com.google.android.gms.maps.model.p0_2) com.google.android.gms.internal.maps.p_2.a(reply, com.google.android.gms.maps.model.p0_2.CREATOR);
        reply.recycle();
        return visibleRegion;
    }

    @Override // maps.internal.ProjectionDelegate
    public final com.google.android.gms.dynamic.d_2 toScreenLocation(LatLng latLng) throws RemoteException {
        Parcel data = J0();
        com.google.android.gms.internal.maps.p_2.e(data, latLng);
        // Here the reply parcel is handed to a1_2.a instead of being recycled in this method.
        return com.google.android.gms.common.internal.a1_2.a(v0(2, data));
    }
}
