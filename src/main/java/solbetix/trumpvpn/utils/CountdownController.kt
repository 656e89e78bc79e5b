package solbetix.trumpvpn.utils

import android.os.CountDownTimer

/**
 * Fluent wrapper that builds a CountDownTimer from the settings stored here.
 */
class CountdownController () {

    // Timer built from the current settings; created on first start or by rebuild.
    private var timer: InnerCountdownTimer? = null

    companion object {
        private const val tickIntervalMs = 1000L // tick interval (1 second)

        fun create() : CountdownController {
            return CountdownController()
        }
    }

    /**
     * Setters take effect only when the next rebuild() creates the inner timer.
     */
    private var millisInFuture = 0L
    private var countDownInterval: Long = 0L

    private var tickListener : TickListener? = null
    private var finishListener: FinishListener? = null

    interface TickListener {
        /**
         * Callback fired on regular interval.
         * @param millisUntilFinished The amount of time until finished.
         */
        fun onTick(millisUntilFinished: Long)
    }

    interface FinishListener {
        /**
         * Callback fired when the countdown finishes.
         */
        fun onFinish()
    }

    fun setMillisInFuture(pMillisInFuture: Long) :CountdownController {
        millisInFuture = pMillisInFuture
        return this
    }

    fun setCountDownInterval(pCountDownInterval: Long) :CountdownController {
        countDownInterval = pCountDownInterval
        return this
    }

    fun setTickListener(pTickDelegate: TickListener?) :CountdownController  {
        tickListener = pTickDelegate
        return this
    }

    fun setFinishListener(pFinishDelegate: FinishListener?) :CountdownController {
        finishListener = pFinishDelegate
        return this
    }

    /**
     * The timer is built only if none exists. Settings or listeners changed after the first start
     * need rebuild() to apply.
     */
    fun start () {
        if (timer == null)
            rebuild()

        // Restarts the existing timer from its full duration.
        timer?.start()
    }

    fun rebuild () {
        // If there is already an instance, then cancel it, kill it, make sure it doesn't run.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }

        // Special case where the developer does not specify a countdown interval. In this special case, default to a tick value greater than the milliseconds in future. That way there will only ever be a finish callback.
        if (countDownInterval <= 0)
            // This overwrites the stored interval. A later rebuild keeps it even if millisInFuture
            // changes.
            countDownInterval = millisInFuture + tickIntervalMs

        timer = InnerCountdownTimer(millisInFuture, countDownInterval)
        // Listeners are copied into the timer here. Later setter calls do not reach a timer that
        // already exists.
        timer!!.setTickListener(tickListener)
        timer?.setFinishListener(finishListener)
    }

    /**
     * Stops the timer but keeps it, so start() can run it again.
     */
    fun cancel () {
        if (timer == null) return
        timer!!.cancel()
    }

    class InnerCountdownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        private var tickListener: TickListener? = null
        private var finishListener: FinishListener? = null

        fun setTickListener(pTickDelegate: TickListener?) {
            tickListener = pTickDelegate
        }

        fun setFinishListener(pFinishDelegate: FinishListener?) {
            finishListener = pFinishDelegate
        }

        override fun onFinish() {
            finishListener?.onFinish()
        }

        override fun onTick(millisUntilFinished: Long) {
            tickListener?.onTick(millisUntilFinished)
        }
    }
}
