package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * Converts between screen positions and LatLng, and reports the visible region.
 */
public interface ProjectionDelegate extends IInterface {
    @f.f0_2
    LatLng fromScreenLocation(@f.f0_2 com.google.android.gms.dynamic.d_2 screenPoint) throws RemoteException;

    @f.f0_2
    com.google.android.gms.maps.model.p0_2 getVisibleRegion() throws RemoteException;

    @f.f0_2
    com.google.android.gms.dynamic.d_2 toScreenLocation(@f.f0_2 LatLng latLng) throws RemoteException;
}
