package app.maps.options

import com.google.android.gms.maps.model.MarkerOptions

/**
 * Creates a default MarkerOptions, applies the block to it, and returns that same instance.
 */
fun createMarkerOptions(optionsActions: MarkerOptions.() -> Unit): MarkerOptions {
	val options = MarkerOptions()
	options.optionsActions()
	return options
}
