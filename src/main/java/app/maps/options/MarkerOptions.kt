package app.maps.options

import com.google.android.gms.maps.model.MarkerOptions as m0_2

/**
 * Creates a default m0_2, applies the block to it, and returns that same instance.
 */
fun createMarkerOptions(optionsActions: m0_2.() -> Unit): m0_2 {
	val options = m0_2()
	options.optionsActions()
	return options
}
