package solbetix.trumpvpn.models

/** Content handed to observers once: process runs its block only the first time. */
open class Event<out T>(private val content: T) {
    private var handled = false

    fun peekContent(): T = content

    fun process(block: (T) -> Unit) {
        if (handled) return
        handled = true
        block(content)
    }
}
