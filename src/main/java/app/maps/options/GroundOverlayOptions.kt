package app.maps.options

import com.google.android.gms.maps.model.GroundOverlayOptions as x_2

/**
 * Creates a default x_2, applies the block to it, and returns that same instance.
 */
fun createGroundOverlayOptions(optionsActions: x_2.() -> Unit): x_2 {
	val options = x_2()
	options.optionsActions()
	return options
}
