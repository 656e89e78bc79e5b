package maps.internal;

import android.os.IInterface;

/**
 * Panorama callback that StreetViewDelegate.setStreetViewPanorama takes.
 */
public interface StreetViewPanoramaCallback extends IInterface {
}
