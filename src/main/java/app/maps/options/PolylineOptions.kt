package app.maps.options

import com.google.android.gms.maps.model.PolylineOptions as r_2

/**
 * Creates a default r_2, applies the block to it, and returns that same instance.
 */
fun createPolylineOptions(optionsActions: r_2.() -> Unit): r_2 {
	val options = r_2()
	options.optionsActions()
	return options
}
