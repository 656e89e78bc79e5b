/*
 * Reads and writes map UI toggles on a remote object over a binder. Each setter starts a parcel
 * with zza(), writes one boolean with zzc.zzc, and sends it with zzc under its own code, reading
 * nothing back. Each getter sends an empty parcel with zzH, reads one boolean from the reply with
 * zzc.zzg, and then recycles the reply. The setter and getter codes for the same toggle differ and
 * are not adjacent; for example, the indoor level picker is set with 5 and read with 21.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

public final class UiSettingsDelegateProxy extends zza implements UiSettingsDelegate {
    public UiSettingsDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    /**
     * Setter codes in use are zoom controls 1, rotate 2, my-location button 3, zoom gestures 4,
     * indoor picker 5, compass 6, all gestures 7, my-location 8, tilt 16, toolbar 18 and scroll
     * 20. Changing one of them sends the value to a different toggle.
     */
    @Override
    public final void setCompassEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzc(parcel, enabled);
        zzc(6, parcel);
    }

    @Override
    public final void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzc(parcel, enabled);
        zzc(5, parcel);
    }

    @Override
    public final void setMyLocationButtonEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzc(parcel, enabled);
        zzc(3, parcel);
    }

    @Override
    public final void setRotateGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzc(parcel, enabled);
        zzc(2, parcel);
    }

    @Override
    public final void setScrollGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzc(parcel, enabled);
        zzc(20, parcel);
    }

    @Override
    public final void setZoomGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzc(parcel, enabled);
        zzc(4, parcel);
    }

    /**
     * Getter codes in use are compass 9, zoom controls 10, zoom gestures 11, toolbar 12,
     * my-location button 13, tilt 14, rotate 15, scroll 17, all gestures 19 and indoor picker 21.
     */
    @Override
    public final boolean isCompassEnabled() throws RemoteException {
        Parcel parcel = zzH(9, zza());
        boolean enabled = zzc.zzg(parcel);
        // The boolean is copied out before recycle, because a recycled Parcel must not be read
        // again; every getter in this class follows this read-then-recycle order.
        parcel.recycle();
        return enabled;
    }

    @Override
    public final boolean isIndoorLevelPickerEnabled() throws RemoteException {
        Parcel parcel = zzH(21, zza());
        boolean enabled = zzc.zzg(parcel);
        parcel.recycle();
        return enabled;
    }

    @Override
    public final boolean isMyLocationButtonEnabled() throws RemoteException {
        Parcel parcel = zzH(13, zza());
        boolean enabled = zzc.zzg(parcel);
        parcel.recycle();
        return enabled;
    }

    @Override
    public final boolean isRotateGesturesEnabled() throws RemoteException {
        Parcel parcel = zzH(15, zza());
        boolean enabled = zzc.zzg(parcel);
        parcel.recycle();
        return enabled;
    }

    @Override
    public final void setTiltGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzc(parcel, enabled);
        zzc(16, parcel);
    }

    @Override
    public final void setZoomControlsEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzc(parcel, enabled);
        zzc(1, parcel);
    }

    @Override
    public final boolean isScrollGesturesEnabled() throws RemoteException {
        Parcel parcel = zzH(17, zza());
        boolean enabled = zzc.zzg(parcel);
        parcel.recycle();
        return enabled;
    }

    @Override
    public final void setMapToolbarEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzc(parcel, enabled);
        zzc(18, parcel);
    }

    @Override
    public final boolean isMapToolbarEnabled() throws RemoteException {
        Parcel parcel = zzH(12, zza());
        boolean enabled = zzc.zzg(parcel);
        parcel.recycle();
        return enabled;
    }

    @Override
    public final boolean isZoomControlsEnabled() throws RemoteException {
        Parcel parcel = zzH(10, zza());
        boolean enabled = zzc.zzg(parcel);
        parcel.recycle();
        return enabled;
    }

    @Override
    public final void setAllGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzc(parcel, enabled);
        zzc(7, parcel);
    }

    /**
     * Code 8 has no matching getter in this class, so this value can be set here but not read
     * back.
     */
    @Override
    public final void setMyLocationEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzc(parcel, enabled);
        zzc(8, parcel);
    }

    @Override
    public final boolean isTiltGesturesEnabled() throws RemoteException {
        Parcel parcel = zzH(14, zza());
        boolean enabled = zzc.zzg(parcel);
        parcel.recycle();
        return enabled;
    }

    @Override
    public final boolean isZoomGesturesEnabled() throws RemoteException {
        Parcel parcel = zzH(11, zza());
        boolean enabled = zzc.zzg(parcel);
        parcel.recycle();
        return enabled;
    }

    @Override
    public final boolean isAllGesturesEnabled() throws RemoteException {
        Parcel parcel = zzH(19, zza());
        boolean enabled = zzc.zzg(parcel);
        parcel.recycle();
        return enabled;
    }
}
