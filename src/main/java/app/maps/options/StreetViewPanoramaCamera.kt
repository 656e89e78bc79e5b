/*
 * Builds a StreetViewPanoramaCamera by running the block on a new Builder and returning what
 * build() produces.
 */
package app.maps.options

import com.google.android.gms.maps.model.StreetViewPanoramaCamera

fun createStreetViewPanoramaCamera(optionsActions: StreetViewPanoramaCamera.Builder.() -> Unit): StreetViewPanoramaCamera {
	val builder = StreetViewPanoramaCamera.Builder()
	builder.optionsActions()
	return builder.build()
}
