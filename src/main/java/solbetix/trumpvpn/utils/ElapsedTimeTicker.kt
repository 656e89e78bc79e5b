/*
 * Runs a single main-thread ticker that reports elapsed time to one listener as an HH:MM:SS string
 * about once a second. start records the start instant from elapsedRealtime and begins a loop in
 * which each tick reposts itself. Every tick recomputes from that instant rather than counting
 * ticks, so posting delays never add up. stop removes pending callbacks, and the listener is kept
 * until cleared.
 */
package solbetix.trumpvpn.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

object ElapsedTimeTicker {

    private val handler = Handler(Looper.getMainLooper())

    private val formatter = TwoDigitFormatter::format

    private var listener: TimeListener? = null
    private var startTimeMs: Long = 0L

    private val tickRunnable = Runnable { tick() }


    interface TimeListener {
        fun onTimeChanged(timeStr: String)
    }

    private object TwoDigitFormatter {
        fun format(value: Long): String =
            if (value < 10L) "0" + value else value.toString()
    }

    private fun scheduleNextTick() {
        handler.postDelayed(tickRunnable, 1000)
    }

    private fun tick() {
        val elapsedSec = (
            if (startTimeMs != 0L)
                (SystemClock.elapsedRealtime() - startTimeMs).coerceAtLeast(0L)
            else
                0L
        ) / 1000

        // For example, 3725 s gives 1 h, 2 min and 5 s, shown as 01:02:05; hours are not wrapped
        // at 24.
        val seconds = elapsedSec % 60
        val minutes = (elapsedSec / 60) % 60
        val hours = elapsedSec / 3600
        val timeStr = "${formatter(hours)}:${formatter(minutes)}:${formatter(seconds)}"
        listener?.onTimeChanged(timeStr)
        scheduleNextTick()
    }

    fun clearListener() {
        listener = null
    }

    fun setListener(listener: TimeListener) {
        this.listener = listener
    }

    fun start() {
        startTimeMs = SystemClock.elapsedRealtime()
        stop() // ensure no duplicate callbacks
        scheduleNextTick()
    }

    fun stop() {
        handler.removeCallbacks(tickRunnable)
    }

}
