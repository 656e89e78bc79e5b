/*
 * Base fragment for screens drawn behind the system bars: once the view exists it switches the
 * status and navigation bars to light appearance and pads the view chosen by the subclass by the
 * system bar insets. The insets controller is built lazily from the host activity's window and
 * stays null if no activity is attached.
 */
package solbetix.trumpvpn.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

abstract class EdgeToEdgeFragment(@LayoutRes layoutResId: Int) : Fragment(layoutResId) {

    private val windowInsets = lazy {
        activity?.window?.let {
            WindowInsetsControllerCompat(it, it.decorView)
        }
    }

    private val windowInsetsController get() = windowInsets.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        windowInsetsController?.isAppearanceLightStatusBars = true
        windowInsetsController?.isAppearanceLightNavigationBars = true

        ViewCompat.setOnApplyWindowInsetsListener(getPaddedView()) { v, insets ->
            applyWindowInsets(v, insets)
        }
    }

    abstract fun getPaddedView(): View

    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val paddedView = getPaddedView()
        // Only top and bottom padding change; left and right keep their existing values.
        paddedView.updatePadding(top = insets.top, bottom = insets.bottom)
        // Reports the insets as consumed, so they are not passed on for further handling.
        return WindowInsetsCompat.CONSUMED
    }
}
