package maps.internal;

import com.google.android.gms.dynamic.e_2;
import com.google.android.gms.maps.j_2;

import f.f0_2;

public interface UiSettingsCallback extends e_2 {
    /**
     * Single-method callback that receives the settings as a j_2 instance.
     */
    void onUiSettingsChanged(@f0_2 j_2 settings);
}
