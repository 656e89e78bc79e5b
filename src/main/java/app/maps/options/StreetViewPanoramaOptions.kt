package app.maps.options

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation as f0_2

/**
 * Configures a fresh f0_2.Builder and returns the result of its build().
 */
fun createStreetViewPanoramaOptions(optionsActions: f0_2.Builder.() -> Unit): f0_2 {
	val builder = f0_2.Builder()
	builder.optionsActions()
	return builder.build()
}
