package app.maps.options

import com.google.android.gms.maps.model.TileOverlayOptions

/**
 * Creates a default TileOverlayOptions, applies the block to it, and returns that same instance.
 */
fun createTileOverlayOptions(optionsActions: TileOverlayOptions.() -> Unit): TileOverlayOptions {
	val options = TileOverlayOptions()
	options.optionsActions()
	return options
}
