/*
 * Handles the sleep-timer switch. Turning it on starts a countdown of the chosen minutes, but only
 * while music plays. It saves the minutes, reports the outcome through the onSleepTimerEnabled
 * callback, and closes the timer sheet. Turning it off resets the remaining time, the chosen
 * value, the text and the saved value to zero or empty, cancels any running countdown, and reports
 * false. The Ref holders are shared with the caller, so their updated values are visible outside
 * this listener.
 */
package app.loader;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.CompoundButton;

import app.switcher.CommonUtils;
import app.switcher.PreferenceStore;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class SleepTimerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MusicPlayerActivity activity;
    public final Activity context;
    public final kotlin.jvm.internal.Ref.LongRef timerValue;
    public final kotlin.jvm.functions.Function2 onSleepTimerEnabled;
    public final kotlin.jvm.internal.Ref.ObjectRef timerStringValue;

    public SleepTimerSwitchListener(MusicPlayerActivity musicPlayerActivity, kotlin.jvm.internal.Ref.LongRef longRef, kotlin.jvm.functions.Function2 function2, kotlin.jvm.internal.Ref.ObjectRef stringRef, androidx.appcompat.app.AppCompatActivity hostActivity) {
        this.activity = musicPlayerActivity;
        this.timerValue = longRef;
        this.onSleepTimerEnabled = function2;
        this.timerStringValue = stringRef;
        this.context = hostActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = MusicPlayerActivity.INITIAL_INDEX;
        MusicPlayerActivity musicPlayerActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(musicPlayerActivity, "this$0");
        kotlin.jvm.internal.Ref.LongRef longRef = this.timerValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(longRef, "$getTimerValue");
        kotlin.jvm.functions.Function2 function2 = this.onSleepTimerEnabled;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "$onSleepTimerEnabled");
        kotlin.jvm.internal.Ref.ObjectRef stringRef = this.timerStringValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringRef, "$getTimerStringValue");
        Activity activity = this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$mContext");
        // Stays 0 for the off branch and for an on switch while nothing plays.
        long millis = 0;
        if (z) {
            long minutes = longRef.element;
            // the timer only starts while music is playing
            boolean started = musicPlayerActivity.getMusicController().isPlaying();
            if (started) {
                // Example: 30 minutes in timerValue becomes 1,800,000 ms for the countdown.
                millis = TimeUnit.MINUTES.toMillis(minutes);
                // The started timer is kept on the activity so that the off branch can cancel it
                // later.
                musicPlayerActivity.sleepTimer = new SleepTimerCountDown(musicPlayerActivity, millis).start();
            } else {
                // When nothing plays no timer exists, yet the chosen minutes are still saved and
                // the callback receives false.
                musicPlayerActivity.sleepTimer = null;
            }
            PreferenceStore preferenceStore = musicPlayerActivity.getPreferenceStore();
            // The saved value is the raw minute count, not milliseconds.
            preferenceStore.prefs.edit().putLong("latestSleepTimerOptionValue", longRef.element).apply();
            // The first argument reports whether a countdown actually started, and the second is
            // the current timer text.
            function2.invoke(Boolean.valueOf(started), stringRef.element);
            com.google.android.material.bottomsheet.BottomSheetDialog b_2Var = musicPlayerActivity.timerDialog;
            // The timer sheet is closed only if it exists.
            if (b_2Var != null) {
                CommonUtils.dismissDialog(activity, b_2Var);
                return;
            }
            return;
        }
        // Off branch: the remaining time, the chosen minutes and the text all reset, and the saved
        // option becomes 0.
        musicPlayerActivity.timerRemainingMillis = millis;
        CommonUtils.INSTANCE.getTitleLiveData().setValue("1");
        longRef.element = millis;
        stringRef.element = "";
        musicPlayerActivity.getPreferenceStore().prefs.edit().putLong("latestSleepTimerOptionValue", 0L).apply();
        CountDownTimer countDownTimer = musicPlayerActivity.sleepTimer;
        // Cancelling before the reference is dropped stops the old countdown from finishing later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        musicPlayerActivity.sleepTimer = null;
        com.google.android.material.bottomsheet.BottomSheetDialog b_2Var2 = musicPlayerActivity.timerDialog;
        if (b_2Var2 != null) {
            CommonUtils.dismissDialog(activity, b_2Var2);
        }
        // Reported with the empty text set above.
        function2.invoke(Boolean.FALSE, stringRef.element);
    }
}
