package maps.internal;

import android.os.IInterface;

/**
 * Point-of-interest click listener that MapDelegate hands on as a binder.
 */
public interface OnPoiClickListener extends IInterface {
}
