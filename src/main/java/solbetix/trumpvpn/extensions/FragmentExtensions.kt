package solbetix.trumpvpn.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

inline fun <reified T> Fragment.argumentLazy(key: String): Lazy<T> {
    return lazy {
        // The argument is read once, on first access, and the result is cached.
        arguments?.get(key) as T
    }
}

inline fun <reified T> Fragment.argumentLazyWithDefault(key: String, default: T): Lazy<T> {
    return lazy {
        // A missing key or a null value yields the default.
        arguments?.get(key) as T? ?: default
    }
}

/**
 * A function to replace the boilerplate required to launch a coroutine in the scope that is the
 * lifecycle of this fragment's view that only performs work when the view is started.
 */
fun Fragment.launch(block: suspend () -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        // The block is cancelled when the view stops and restarted from the beginning on each new
        // start.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            block()
        }
    }
}

/**
 * A convenience function to navigate to a new destination using the navigation graph where this
 * fragment resides, providing the option to clear the backstack while doing so.
 */
fun Fragment.navigateTo(
    destinationId: Int,
    needToClearBackstack: Boolean = false,
    args: Bundle? = null
) {
    findNavController().apply {
        val options = when (needToClearBackstack) {
            // Pops every destination in the graph off the back stack, without saving their state,
            // before navigating.
            true -> NavOptions.Builder().setPopUpTo(graph.id, false).build()
            false -> null
        }
        navigate(destinationId, args, options)
    }
}

/**
 * A convenience function to place a flow collection block in the context of the view lifecycle,
 * collecting only while the view is started.
 */
fun <T> Fragment.observe(flow: Flow<T>, block: suspend (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect {
                block(it)
            }
        }
    }
}

/**
 * A property delegate whose value is created on first access and dropped when the view lifecycle
 * of this fragment is destroyed.
 */
fun <T> Fragment.viewLifecycleAware(initialise: () -> T): ReadOnlyProperty<Fragment, T> {
    return object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
        private var value: T? = null

        /**
         * This runs when the view lifecycle is destroyed, so the next view creates a fresh value.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            value = null
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            return value ?: initialise().also {
                value = it
                // This observes the view lifecycle current at first access. Reading it while there
                // is no view throws.
                this@viewLifecycleAware.viewLifecycleOwner.lifecycle.addObserver(this)
            }
        }
    }
}
