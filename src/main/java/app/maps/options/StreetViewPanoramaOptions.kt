package app.maps.options

import com.google.android.gms.maps.model.f0_2

/**
 * Configures a fresh f0_2.a_2 builder and returns the result of its b().
 */
fun createStreetViewPanoramaOptions(optionsActions: f0_2.a_2.() -> Unit): f0_2 {
	val builder = f0_2.a_2()
	builder.optionsActions()
	return builder.b()
}
