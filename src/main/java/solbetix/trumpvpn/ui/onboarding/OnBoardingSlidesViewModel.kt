/*
 * Holds the onboarding feature slides as observable state. The list starts empty, and
 * populateSlides replaces it with three resource triples of image, title and description, which
 * observers of slides then receive. An errors stream wrapped in Event is also exposed.
 */
package solbetix.trumpvpn.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ka.trumpvpn.R
import solbetix.trumpvpn.models.Event

/** One feature slide: image drawable, title string, description string. */
typealias Slide = Triple<Int, Int, Int>

class OnBoardingSlidesViewModel : ViewModel() {

    // Starts as an empty list so observers get a non-null value before populateSlides runs. Only
    // this class writes it; readers see it through slides.
    private val slidesState = MutableLiveData<List<Triple<Int, Int, Int>>>(listOf())
    val slides: LiveData<List<Triple<Int, Int, Int>>> = slidesState
    private val errorEvents = MutableLiveData<Event<Throwable>>()
    val errors: LiveData<Event<Throwable>> = errorEvents

    fun populateSlides() {
        // This assigns value rather than posting, so it must run on the main thread. Each call
        // builds a new list of three slides in display order and replaces any earlier list instead
        // of adding to it.
        slidesState.value = ArrayList<Triple<Int, Int, Int>>().also {
            it.add(
                Triple(
                    R.drawable.onboard_protect,
                    R.string.protect_privacy,
                    R.string.automatically_blocks_any_public_network_violations_protect_your_personal_privacy
                )
            )
            it.add(
                Triple(
                    R.drawable.onboard_ip,
                    R.string.protect_real_ip,
                    R.string.turn_on_vpn_hide_real_ip
                )
            )
            it.add(
                Triple(
                    R.drawable.onboard_safe,
                    R.string.browse_safely,
                    R.string.improve_your_online_security_with_encrypted_traffic
                )
            )
        }
    }
}
