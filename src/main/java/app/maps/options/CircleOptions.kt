package app.maps.options

import com.google.android.gms.maps.model.CircleOptions as l_2

/**
 * Creates a default l_2, applies the block to it, and returns that same instance.
 */
fun createCircleOptions(optionsActions: l_2.() -> Unit): l_2 {
	val options = l_2()
	options.optionsActions()
	return options
}
