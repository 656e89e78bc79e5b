package maps.internal;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;

import androidx.annotation.NonNull;

public interface UiSettingsCallback extends LifecycleDelegate {
    /**
     * Single-method callback that receives the settings as a OnStreetViewPanoramaReadyCallback instance.
     */
    void onUiSettingsChanged(@NonNull OnStreetViewPanoramaReadyCallback settings);
}
