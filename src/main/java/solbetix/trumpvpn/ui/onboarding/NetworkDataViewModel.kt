/*
 * Holds the onboarding screen's network data as observable state: a DNS list, the current IP
 * lookup and one-shot error events. Each load method starts a coroutine in viewModelScope, calls
 * ApiProvider.apiService and writes the result into its private MutableLiveData while the UI reads
 * the read-only LiveData views. Both loaders check the response the same way. A non-successful or
 * null response becomes an Event wrapping a Throwable, and thrown exceptions are dropped.
 */
package solbetix.trumpvpn.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiProvider
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import solbetix.trumpvpn.models.DnsModel
import solbetix.trumpvpn.models.Event
import solbetix.trumpvpn.models.IpModel

class NetworkDataViewModel : ViewModel() {

    /**
     * Starts as an empty list rather than null, and loadDnsInfo fetches only while this is null or
     * empty.
     */
    private val _dnsList = MutableLiveData<List<DnsModel>>(listOf())
    val dnsList: LiveData<List<DnsModel>> = _dnsList

    private val _ipInfo = MutableLiveData<IpModel?>(null)
    val ipInfo: LiveData<IpModel?> = _ipInfo

    /**
     * Errors are wrapped in Event so each failure can be consumed once by an observer.
     */
    private val _error = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> = _error

    fun refreshIp() {
        loadIP()
    }

    fun loadDnsInfo(url: String) {
        // Once a non-empty list is stored, later calls do nothing; an empty response body leaves
        // the list empty, so the next call fetches again.
        if (_dnsList.value.isNullOrEmpty()) {
            viewModelScope.launch {
                try {
                    val response = ApiProvider.apiService.getDnsInfo(
                        url,
                    )
                    // A 204 with a null body passes this check but sets nothing and raises no
                    // error; a null response falls to the else branch with status -1.
                    if (response?.isSuccessful == true && (response.body() != null || response.code() == HttpURLConnection.HTTP_NO_CONTENT))
                        response.body()?.let { if (it.isNotEmpty()) _dnsList.value = it }
                    else {
                        var msg = "Unknown error, status is ${response?.code() ?: -1}"
                        if (!response?.message().isNullOrEmpty())
                            msg = "$msg\n${response?.message()}"
                        _error.value = Event(Throwable(msg))
                    }
                } catch (e: Exception) {
                    // request failures are ignored
                }
            }
        }
    }

    /**
     * With the default empty ip the URL ends in "/json/", which refreshIp relies on.
     */
    fun loadIP(ip: String = "") {
        viewModelScope.launch {
            try {
                val response = ApiProvider.apiService.getIpInfo(
                    "http://www.ip-api.com/json/$ip",
                )
                if (response?.isSuccessful == true && (response.body() != null || response.code() == HttpURLConnection.HTTP_NO_CONTENT))
                    // Unlike the DNS loader, this stores any non-null body.
                    response.body()?.let { _ipInfo.value = it }
                else {
                    var msg = "Unknown error, status is ${response?.code() ?: -1}"
                    if (!response?.message().isNullOrEmpty())
                        msg = "$msg\n${response?.message()}"
                    _error.value = Event(Throwable(msg))
                }
            } catch (e: Exception) {
                // request failures are ignored
            }
        }
    }
}
