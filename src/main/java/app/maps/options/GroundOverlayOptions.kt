package app.maps.options

import com.google.android.gms.maps.model.GroundOverlayOptions

/**
 * Creates a default GroundOverlayOptions, applies the block to it, and returns that same instance.
 */
fun createGroundOverlayOptions(optionsActions: GroundOverlayOptions.() -> Unit): GroundOverlayOptions {
	val options = GroundOverlayOptions()
	options.optionsActions()
	return options
}
