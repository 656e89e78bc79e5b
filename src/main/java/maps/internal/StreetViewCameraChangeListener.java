package maps.internal;

import android.os.IInterface;

/**
 * Panorama camera-change listener that StreetViewPanoramaDelegate hands on as a binder.
 */
public interface StreetViewCameraChangeListener extends IInterface {
}
