/*
 * Counts down the sleep timer in one-second ticks. Each tick publishes the remaining time as "MM :
 * SS" to the dialog and to CommonUtils.remainingText. On finish it pauses playback, clears the
 * stored timer option and the timer reference, and closes the activity.
 */
package app.loader

import android.os.CountDownTimer
import app.switcher.CommonUtils
import com.lanrinor.media.player.views.activities.MusicPlayerActivity
import java.util.Locale
import java.util.concurrent.TimeUnit

class SleepTimerCountDown(
    private val activity: MusicPlayerActivity,
    millisInFuture: Long
) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        activity.remainingTime = 0L
        activity.sleepTimerDialog?.dismiss()
        activity.musicController.pause()
        // Storing 0 for the saved sleep option means no timer is treated as active after this
        // point.
        activity.myPref().preferences.edit().putLong("latestSleepTimerOptionValue", 0L).apply()
        activity.sleepTimer?.cancel()
        // Clearing the reference lets callers check for null to see whether a timer is running.
        activity.sleepTimer = null
        CommonUtils.remainingText.value =
            "1"
        activity.currentActivity().finish()
    }

    override fun onTick(millisUntilFinished: Long) {
        activity.remainingTime = millisUntilFinished
        // The seconds field is the remainder after whole minutes. For example, 125000 ms gives 2
        // minutes and 125 − 120 = 5 seconds, which formats as "02 : 05".
        val format: String = java.lang.String.format(
            Locale.ENGLISH,
            "%02d : %02d",
            TimeUnit.MILLISECONDS.toMinutes(
                activity.remainingTime
            ),
            TimeUnit.MILLISECONDS.toSeconds(
                activity.remainingTime
            ) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(activity.remainingTime)
            )
        )
        // The dialog binding may be null while the dialog is closed, and then only remainingText
        // gets updated.
        activity.bindingTimerDialogue?.timerText?.text = format
        CommonUtils.remainingText.value =
            format
    }
}
