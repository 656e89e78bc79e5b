/*
 * Supplies the data for onboarding cards that show the user's network exposure. loadIP fetches IP
 * info in viewModelScope. When the response has a body, populateItems turns its query, country and
 * isp fields into three BoardingItem cards and publishes them on boardingItems. Failed responses
 * become an Event carrying a status text, published on errors. Both streams use postValue, so
 * either can be updated from any thread.
 */
package solbetix.trumpvpn.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ka.trumpvpn.R
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import solbetix.trumpvpn.models.BoardingItem
import solbetix.trumpvpn.models.Event
import solbetix.trumpvpn.models.IpModel
import api.ApiProvider

class OnBoardingViewModel : ViewModel() {

    private var boardingItemsState = MutableLiveData<List<BoardingItem>>(listOf())
    var boardingItems: LiveData<List<BoardingItem>> = boardingItemsState
    private val errorEvents = MutableLiveData<Event<Throwable>>()
    val errors: LiveData<Event<Throwable>> = errorEvents

    /**
     * Each card pairs a fixed title, header label and description resource with one passed string,
     * in the order ip, location, isp. Calling this again replaces the whole list.
     */
    fun populateItems(ip: String, location: String, isp: String) {
        boardingItemsState.postValue(ArrayList<BoardingItem>().also {
            it.add(
                BoardingItem(
                    title = R.string.cybercrime,
                    headerContent = R.string.ip,
                    des =
                        R.string.hackers_can_break_into_your_device_especiallv_in_public_wi_fi_hotspots_and_steal_your_personal_data_and_other_sensitive_information,
                    content = ip
                )
            )

            it.add(
                BoardingItem(
                    title = R.string.spying,
                    headerContent = R.string.locations,
                    des =
                        R.string.various_institutions_can_spy_on_you_through_multiple_channels_for_different_purposes,
                    content = location
                )
            )

            it.add(
                BoardingItem(
                    title = R.string.data_abuse,
                    headerContent = R.string.isp,
                    des =
                        R.string.isps_marketers_and_others_can_track_collect_and_sell_your_personal_information_without_your_knowledge_or_consent,
                    content = isp
                )
            )
        })
    }

    /**
     * The ip argument is appended unchanged to the request path.
     */
    fun loadIP(ip: String = "") {
        try {
            viewModelScope.launch {
                val response = ApiProvider.apiService.getIpInfo("http://www.ip-api.com/json/$ip")
                when {
                    // Success needs a 2xx response that has either a body or a 204 code. A null
                    // response from getIpInfo goes to the error branch.
                    response?.isSuccessful == true && (response.body() != null || response.code() == HttpURLConnection.HTTP_NO_CONTENT) -> {
                        // A 204 brings no IP data, so nothing is shown from it.
                        val ipData = response.body() ?: return@launch
                        populateItems(ipData.query, ipData.country, ipData.isp)
                    }
                    else -> {
                        // A null response gives code -1. For example, a 404 with the message Not
                        // Found produces "Unknown error, status is 404", with the message on a new
                        // line.
                        val responseCode = response?.code() ?: -1
                        val errText = "Unknown error, status is $responseCode" + if (!response?.message().isNullOrEmpty())
                            "\n${response?.message()}" else ""
                        errorEvents.postValue(Event(Throwable(errText)))
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
