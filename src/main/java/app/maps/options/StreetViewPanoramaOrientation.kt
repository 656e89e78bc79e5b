package app.maps.options

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation

/**
 * Configures a fresh StreetViewPanoramaOrientation.Builder and returns the result of its build().
 */
fun createStreetViewPanoramaOrientation(optionsActions: StreetViewPanoramaOrientation.Builder.() -> Unit): StreetViewPanoramaOrientation {
	val builder = StreetViewPanoramaOrientation.Builder()
	builder.optionsActions()
	return builder.build()
}
