package maps.internal;

import android.os.IInterface;

/**
 * Info-window long-click listener that MapDelegate hands on as a binder.
 */
public interface OnInfoWindowLongClickListener extends IInterface {
}
