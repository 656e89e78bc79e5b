package maps.internal;

import android.os.IInterface;

/**
 * Polyline-click listener that MapDelegate hands on as a binder.
 */
public interface OnPolylineClickListener extends IInterface {
}
