/*
 * Sends without suspending, returning false when the channel rejects the element or the call
 * throws.
 */
package solbetix.trumpvpn.extensions

import kotlinx.coroutines.channels.SendChannel

fun <E> SendChannel<E>.offerSafely(element: E): Boolean {
    return try {
        this.trySend(element).isSuccess
    } catch (t: Throwable) {
        false
    }
}
