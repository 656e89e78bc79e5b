/*
 * Delays a block on the view's lifecycle-bound coroutine scope.
 */
package solbetix.trumpvpn.extensions

import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns null and never runs the block when no lifecycle owner is attached; the job is cancelled
 * when that lifecycle is destroyed.
 */
fun View.delayOnLifecycle(
    delayInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job? = findViewTreeLifecycleOwner()?.run {
    lifecycle.coroutineScope.launch(dispatcher) {
        delay(delayInMillis)
        block()
    }
}
