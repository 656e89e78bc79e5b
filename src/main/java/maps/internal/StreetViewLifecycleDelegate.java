package maps.internal;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;

import androidx.annotation.NonNull;

public interface StreetViewLifecycleDelegate extends LifecycleDelegate {
    /**
     * Hands the panorama to the given OnStreetViewPanoramaReadyCallback once it is ready.
     */
    void getStreetViewPanoramaAsync(@NonNull OnStreetViewPanoramaReadyCallback callback);
}
