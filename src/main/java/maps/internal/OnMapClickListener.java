package maps.internal;

import android.os.IInterface;

/**
 * Map-click listener that MapDelegate hands on as a binder.
 */
public interface OnMapClickListener extends IInterface {
}
