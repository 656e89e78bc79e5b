package solbetix.trumpvpn.ui.scan

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Xác định Factory dùng để tạo ViewModel: ưu tiên defaultViewModelProviderFactory của owner
 * (nếu owner là HasDefaultViewModelProviderFactory), nếu không thì dùng factory mặc định của Fragment.
 */
class ViewModelFactoryGetter(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * The owner is resolved at call time, so a producer such as requireActivity() must not run
     * before the fragment is attached, or it throws.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Lấy owner ra
        val owner = ownerProducer()

        // Ưu tiên Factory của owner, nếu owner không cung cấp
        // thì mới đến Factory của Fragment
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?:fragment.defaultViewModelProviderFactory

    }
}
