package maps.internal;

import android.os.IInterface;

/**
 * Info-window adapter that MapDelegate.setInfoWindowAdapter hands on as a binder.
 */
public interface InfoWindowAdapter extends IInterface {
}
