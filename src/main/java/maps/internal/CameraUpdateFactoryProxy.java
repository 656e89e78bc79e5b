package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.a1_2;
import com.google.android.gms.dynamic.d_2;
import com.google.android.gms.internal.maps.a_2;
import com.google.android.gms.internal.maps.p_2;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Each factory method writes its arguments in a fixed order and sends one numbered call. The
 * receiving side must read them in that same order, or the values shift.
 */
public final class CameraUpdateFactoryProxy extends a_2 implements MapFragmentDelegate {
    public CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    /**
     * Codes in use: zoomOut 1, zoomIn 2, scrollBy 3, zoomBy 4, zoomTo 5, zoomByAt 6,
     * newCameraPosition 7, newLatLng 8, newLatLngZoom 9, newLatLngBounds 10,
     * newLatLngBoundsWithSize 11. Renumbering any of them routes the call to a different method.
     */
    @Override
    public final d_2 newLatLng(LatLng latLng) throws RemoteException {
        Parcel parcel = J0();
        p_2.e(parcel, latLng);
        return a1_2.a(v0(8, parcel));
    }

    @Override
    public final d_2 newLatLngZoom(LatLng latLng, float f2) throws RemoteException {
        Parcel parcel = J0();
        p_2.e(parcel, latLng);
        // The float follows the LatLng; swapping the two writes breaks decoding.
        parcel.writeFloat(f2);
        return a1_2.a(v0(9, parcel));
    }

    @Override
    public final d_2 scrollBy(float f2, float f3) throws RemoteException {
        Parcel parcel = J0();
        parcel.writeFloat(f2);
        parcel.writeFloat(f3);
        return a1_2.a(v0(3, parcel));
    }

    @Override
    public final d_2 zoomIn() throws RemoteException {
        // No arguments are written; the code alone selects zoom in. zoomOut uses code 1.
        return a1_2.a(v0(2, J0()));
    }

    @Override
    public final d_2 newLatLngBounds(LatLngBounds latLngBounds, int i) throws RemoteException {
        Parcel parcel = J0();
        p_2.e(parcel, latLngBounds);
        // Only one int follows the bounds here. Code 11 sends three ints.
        parcel.writeInt(i);
        return a1_2.a(v0(10, parcel));
    }

    @Override
    public final d_2 newLatLngBoundsWithSize(LatLngBounds latLngBounds, int i, int i2, int i3) throws RemoteException {
        Parcel parcel = J0();
        p_2.e(parcel, latLngBounds);
        // Three ints follow the bounds, written as i, i2, i3 in that order.
        parcel.writeInt(i);
        parcel.writeInt(i2);
        parcel.writeInt(i3);
        return a1_2.a(v0(11, parcel));
    }

    @Override
    public final d_2 zoomTo(float f2) throws RemoteException {
        Parcel parcel = J0();
        parcel.writeFloat(f2);
        return a1_2.a(v0(5, parcel));
    }

    @Override
    public final d_2 zoomByAt(float f2, int i, int i2) throws RemoteException {
        Parcel parcel = J0();
        // The float amount comes first, then the two ints.
        parcel.writeFloat(f2);
        parcel.writeInt(i);
        parcel.writeInt(i2);
        return a1_2.a(v0(6, parcel));
    }

    @Override
    public final d_2 zoomOut() throws RemoteException {
        return a1_2.a(v0(1, J0()));
    }

    @Override
    public final d_2 newCameraPosition(CameraPosition cameraPosition) throws RemoteException {
        Parcel parcel = J0();
        p_2.e(parcel, cameraPosition);
        return a1_2.a(v0(7, parcel));
    }

    @Override
    public final d_2 zoomBy(float f2) throws RemoteException {
        Parcel parcel = J0();
        parcel.writeFloat(f2);
        return a1_2.a(v0(4, parcel));
    }
}
