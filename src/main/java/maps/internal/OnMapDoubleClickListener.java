package maps.internal;

import android.os.IInterface;

/**
 * Map double-click listener that MapDelegate takes.
 */
public interface OnMapDoubleClickListener extends IInterface {
}
