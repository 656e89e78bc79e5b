/*
 * Holds the boost screen's cleared flag and the scan's memory baseline for the fragment.
 */
package solbetix.trumpvpn.ui.boost

import androidx.lifecycle.ViewModel
import solbetix.trumpvpn.utils.SingleEventLiveData

class BoostViewModel : ViewModel() {
    private val cleared = SingleEventLiveData<Boolean>()
    var memoryBefore = 0L

    val clearedLiveData: SingleEventLiveData<Boolean>
        get() = this.cleared

    fun refresh() {
        // The first call posts false; later calls repost the current value so that a new observer
        // sees it.
        if (cleared.value == null) {
            cleared.postValue(false)
        } else {
            cleared.postValue(cleared.value)
        }
    }

    fun resetCleared() {
        cleared.setValue(false)
    }
}
