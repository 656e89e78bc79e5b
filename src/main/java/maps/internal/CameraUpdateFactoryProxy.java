/*
 * Builds camera updates by asking a remote object over a binder. Each method starts a parcel with
 * zza(), writes its arguments in a fixed order, sends the parcel under a numeric code with zzH,
 * and turns the reply into an IObjectWrapper with BinderCodec.readObjectWrapper. The methods share
 * no state beyond the binder given at construction, so they can be called in any order.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactoryProxy extends zza implements CameraUpdateFactoryDelegate {
    /**
     * Passes the binder and the interface descriptor string to the base class, and every call
     * below goes out through this pair.
     */
    public CameraUpdateFactoryProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    /**
     * Codes in use: zoomOut 1, zoomIn 2, scrollBy 3, zoomBy 4, zoomTo 5, zoomByAtPoint 6,
     * newCameraPosition 7, newLatLng 8, newLatLngZoom 9, newLatLngBounds 10,
     * newLatLngBoundsWithSize 11. Renumbering any of them routes the call to a different method.
     */
    @Override
    public final IObjectWrapper newLatLng(LatLng latLng) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzd(parcel, latLng);
        return BinderCodec.readObjectWrapper(zzH(8, parcel));
    }

    @Override
    public final IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) throws RemoteException {
        Parcel parcel = zza();
        // The point is written before the zoom float. A Parcel is read back in write order, so
        // swapping these two lines would misread both values.
        zzc.zzd(parcel, latLng);
        parcel.writeFloat(zoom);
        return BinderCodec.readObjectWrapper(zzH(9, parcel));
    }

    @Override
    public final IObjectWrapper scrollBy(float xPixel, float yPixel) throws RemoteException {
        Parcel parcel = zza();
        // x is written before y; for example, scrollBy(10, -5) puts 10.0 and then -5.0 into the
        // parcel.
        parcel.writeFloat(xPixel);
        parcel.writeFloat(yPixel);
        return BinderCodec.readObjectWrapper(zzH(3, parcel));
    }

    @Override
    public final IObjectWrapper zoomIn() throws RemoteException {
        // There are no arguments, so the fresh parcel from zza() is sent as it is; zoomOut below
        // does the same with code 1.
        return BinderCodec.readObjectWrapper(zzH(2, zza()));
    }

    @Override
    public final IObjectWrapper newLatLngBounds(LatLngBounds latLngBounds, int padding) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzd(parcel, latLngBounds);
        // Padding follows the bounds; the same bounds with a size go out under code 11 instead.
        parcel.writeInt(padding);
        return BinderCodec.readObjectWrapper(zzH(10, parcel));
    }

    @Override
    public final IObjectWrapper newLatLngBoundsWithSize(LatLngBounds latLngBounds, int width, int height, int padding) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzd(parcel, latLngBounds);
        // Three ints follow the bounds, written as width, height, padding in that order.
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeInt(padding);
        return BinderCodec.readObjectWrapper(zzH(11, parcel));
    }

    @Override
    public final IObjectWrapper zoomTo(float zoom) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeFloat(zoom);
        return BinderCodec.readObjectWrapper(zzH(5, parcel));
    }

    @Override
    public final IObjectWrapper zoomByAtPoint(float amount, int focusX, int focusY) throws RemoteException {
        Parcel parcel = zza();
        // The order is amount, focusX, focusY, which is one float followed by two ints, for
        // example (2.0, 100, 200).
        parcel.writeFloat(amount);
        parcel.writeInt(focusX);
        parcel.writeInt(focusY);
        return BinderCodec.readObjectWrapper(zzH(6, parcel));
    }

    @Override
    public final IObjectWrapper zoomOut() throws RemoteException {
        return BinderCodec.readObjectWrapper(zzH(1, zza()));
    }

    @Override
    public final IObjectWrapper newCameraPosition(CameraPosition cameraPosition) throws RemoteException {
        Parcel parcel = zza();
        // The whole CameraPosition travels as one parcelable, with no extra fields after it.
        zzc.zzd(parcel, cameraPosition);
        return BinderCodec.readObjectWrapper(zzH(7, parcel));
    }

    @Override
    public final IObjectWrapper zoomBy(float amount) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeFloat(amount);
        return BinderCodec.readObjectWrapper(zzH(4, parcel));
    }
}
