/*
 * Ticks once per second and writes the remaining time, in whole seconds, into the view model's
 * timeLeft.
 */
package activation

import android.os.CountDownTimer
import android.util.Log

class ActivationCountdownTimer(
    millisInFuture: Long,
    private val viewModel: ActivationViewModel
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onFinish() {
        // Sets exactly zero at the end, since the last tick may show a positive value.
        viewModel.timeLeft.value = 0L
    }

    override fun onTick(millisUntilFinished: Long) {
        // Logs only when under two seconds remain.
        if(millisUntilFinished < 2000L)
            Log.d(ActivationCountdownTimer::class.java.simpleName, "onTick $millisUntilFinished")
        // Publishes the remaining time in whole seconds
        viewModel.timeLeft.value = millisUntilFinished / 1000
    }
}
