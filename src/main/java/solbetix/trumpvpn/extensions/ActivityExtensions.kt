/*
 * Activity helpers for NavController navigation and for collecting a flow while the activity is
 * started.
 */
package solbetix.trumpvpn.extensions

import android.app.Activity
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import kotlinx.coroutines.flow.Flow

fun Activity.navigateTo(
    navController: NavController,
    @IdRes destinationId: Int,
    needToClearBackstack: Boolean = false
) {
    // When clearing, it pops up to the graph's own id but keeps the graph, so the new destination
    // replaces the whole back stack; otherwise no options are passed.
    val options = if (!needToClearBackstack) null else NavOptions.Builder().setPopUpTo(navController.graph.id, false).build()
    navController.navigate(destinationId, null, options)
}

/**
 * A convenience function to collect a flow in the lifecycle scope of the activity.
 */
fun <T> AppCompatActivity.observe(flow: Flow<T>, block: (T) -> Unit) {
    // Collection is suspended, not cancelled, while the activity is below STARTED.
    lifecycleScope.launchWhenStarted {
        flow.collect {
            block(it)
        }
    }
}
