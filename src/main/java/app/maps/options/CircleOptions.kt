package app.maps.options

import com.google.android.gms.maps.model.CircleOptions

/**
 * Creates a default CircleOptions, applies the block to it, and returns that same instance.
 */
fun createCircleOptions(optionsActions: CircleOptions.() -> Unit): CircleOptions {
	val options = CircleOptions()
	options.optionsActions()
	return options
}
