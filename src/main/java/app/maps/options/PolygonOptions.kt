package app.maps.options

import com.google.android.gms.maps.model.PolygonOptions as f_2

/**
 * Creates a default f_2, applies the block to it, and returns that same instance.
 */
fun createPolygonOptions(optionsActions: f_2.() -> Unit): f_2 {
	val options = f_2()
	options.optionsActions()
	return options
}
