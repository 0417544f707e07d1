/*
 * Counts down six seconds, writing the whole seconds left into the timer text on each one-second
 * tick, then calls onFinished.
 */
package app.nativead

import android.os.CountDownTimer
import app.ui.binding.NativeTimerBinding

class CountdownLabel(
    val binding: NativeTimerBinding,
    val onFinished: () -> Unit
) : CountDownTimer(6000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val sec = millisUntilFinished / 1000
        binding.timerText.text = "0:0${sec}"
    }

    override fun onFinish() {
        onFinished()
    }
}
