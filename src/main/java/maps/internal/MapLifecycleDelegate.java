package maps.internal;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.OnMapReadyCallback;

import androidx.annotation.NonNull;

public interface MapCallback extends LifecycleDelegate {
    /**
     * Single-method callback that receives the map as an OnMapReadyCallback instance.
     */
    void onEvent(@NonNull OnMapReadyCallback map);
}
