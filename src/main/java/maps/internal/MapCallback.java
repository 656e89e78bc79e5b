package maps.internal;

import com.google.android.gms.dynamic.e_2;
import com.google.android.gms.maps.h_2;

import f.f0_2;

public interface MapCallback extends e_2 {
    /**
     * Single-method callback that receives the map as an h_2 instance.
     */
    void onEvent(@f0_2 h_2 map);
}
