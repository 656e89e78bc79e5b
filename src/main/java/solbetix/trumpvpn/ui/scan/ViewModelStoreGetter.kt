package solbetix.trumpvpn.ui.scan

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lấy bộ chứa ViewModel (ViewModelStore) từ owner do ownerProducer cung cấp.
 */
class ViewModelStoreGetter(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    /**
     * The owner is resolved on each call, not when this object is built.
     */
    override fun invoke(): ViewModelStore  = ownerProducer().viewModelStore
}
