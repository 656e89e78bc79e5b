package app.maps.options

import com.google.android.gms.maps.model.PolylineOptions

/**
 * Creates a default PolylineOptions, applies the block to it, and returns that same instance.
 */
fun createPolylineOptions(optionsActions: PolylineOptions.() -> Unit): PolylineOptions {
	val options = PolylineOptions()
	options.optionsActions()
	return options
}
