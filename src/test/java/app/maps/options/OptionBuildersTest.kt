/*
 * Checks that each options builder function applies its block and returns the built object, by
 * reading back one value set on a marker, a camera position, a circle and a panorama orientation.
 */
package app.maps.options

import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OptionBuildersTest {
    @Test
    fun buildersReturnTheConfiguredOptions() {
        val here = LatLng(48.0, 2.0)
        val marker = createMarkerOptions { position(here); title("Paris") }
        assertEquals(here, marker.position)
        assertEquals("Paris", marker.title)
        assertEquals(8f, createCameraPosition { target(here); zoom(8f) }.zoom, 0f)
        // Radius and stroke width are both 3, but only strokeWidth is read back.
        assertEquals(3f, createCircleOptions { center(here); radius(3.0); strokeWidth(3f) }.strokeWidth, 0f)
        assertEquals(90f, createStreetViewPanoramaOrientation { bearing(90f) }.bearing, 0f)
    }
}
