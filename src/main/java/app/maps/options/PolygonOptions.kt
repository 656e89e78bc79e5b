package app.maps.options

import com.google.android.gms.maps.model.PolygonOptions

/**
 * Creates a default PolygonOptions, applies the block to it, and returns that same instance.
 */
fun createPolygonOptions(optionsActions: PolygonOptions.() -> Unit): PolygonOptions {
	val options = PolygonOptions()
	options.optionsActions()
	return options
}
