package maps.internal;

import android.os.IInterface;

/**
 * Polygon-click listener that MapDelegate hands on as a binder.
 */
public interface OnPolygonClickListener extends IInterface {
}
