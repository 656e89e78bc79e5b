package maps.internal;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.OnMapReadyCallback;

import androidx.annotation.NonNull;

public interface MapLifecycleDelegate extends LifecycleDelegate {
    /**
     * Hands the map to the given OnMapReadyCallback once it is ready.
     */
    void getMapAsync(@NonNull OnMapReadyCallback callback);
}
