package app.maps.options

import com.google.android.gms.maps.model.TileOverlayOptions as v_2

/**
 * Creates a default v_2, applies the block to it, and returns that same instance.
 */
fun createTileOverlayOptions(optionsActions: v_2.() -> Unit): v_2 {
	val options = v_2()
	options.optionsActions()
	return options
}
