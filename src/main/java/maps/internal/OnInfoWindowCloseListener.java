package maps.internal;

import android.os.IInterface;

/**
 * Info-window close listener that MapDelegate hands on as a binder.
 */
public interface OnInfoWindowCloseListener extends IInterface {
}
