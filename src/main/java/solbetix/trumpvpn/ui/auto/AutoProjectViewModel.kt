package solbetix.trumpvpn.ui.auto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import solbetix.trumpvpn.models.AutoConfig
import solbetix.trumpvpn.utils.AppPrefs

class AutoProjectViewModel : ViewModel() {

    var configLiveData = MutableLiveData<AutoConfig>()
    var clickableState = MutableLiveData<Boolean>()

    /**
     * Loads the subscription state and the current auto config into LiveData.
     */
    fun loadConfig() {
        // Published before the config, so switch clickability is set before their checked state.
        clickableState.value = AppPrefs.isSubscribed
        configLiveData.value = AppPrefs.autoConfig
    }

    /**
     * Saves the current config value and publishes it again.
     *
     * Called after every toggle change in the fragment.
     */
    fun saveConfig() {
        val config = configLiveData.value ?: return
        AppPrefs.saveAutoConfig(config)
        // Reassigning the same instance notifies observers of the in-place edits the fragment
        // made.
        configLiveData.value = config
    }
}
