/*
 * A LiveData that delivers each set value at most once. setValue raises a pending flag, and the
 * wrapped observer clears it by compare-and-set before passing the value on.
 */
package solbetix.trumpvpn.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // All observers share one pending flag, so with several observers only the first to be
        // notified gets each value.
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Setting null raises the flag too, so one observer receives null as an event.
     */
    @MainThread
    fun clearValue() {
        setValue(null)
    }
}
