/*
 * Builds a CameraPosition by running the block on a fresh Builder, then calling build().
 */
package app.maps.options

import com.google.android.gms.maps.model.CameraPosition

fun createCameraPosition(optionsActions: CameraPosition.Builder.() -> Unit): CameraPosition {
	val builder = CameraPosition.Builder()
	builder.optionsActions()
	return builder.build()
}
