package app.loader;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.CompoundButton;

import app.switcher.CommonUtils;
import app.switcher.PreferenceStore;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;

import java.util.concurrent.TimeUnit;

/**
 * Turns the sleep timer on or off, saves the choice, and reports the new state through the
 * callback.
 */
public final class SleepTimerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MusicPlayerActivity activity;
    public final Activity context;
    public final hg.r_2 timerValue;
    public final gg.p_2 onSleepTimerEnabled;
    public final hg.s_2 timerStringValue;

    public SleepTimerSwitchListener(MusicPlayerActivity musicPlayerActivity, hg.r_2 longRef, gg.p_2 function2, hg.s_2 stringRef, h.g_2 hostActivity) {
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
        hg.j_2.e("this$0", musicPlayerActivity);
        hg.r_2 longRef = this.timerValue;
        hg.j_2.e("$getTimerValue", longRef);
        gg.p_2 function2 = this.onSleepTimerEnabled;
        hg.j_2.e("$onSleepTimerEnabled", function2);
        hg.s_2 stringRef = this.timerStringValue;
        hg.j_2.e("$getTimerStringValue", stringRef);
        Activity activity = this.context;
        hg.j_2.e("$mContext", activity);
        // Stays 0 when the switch is off or music is not playing, and is then also the remaining
        // time stored.
        long millis = 0;
        if (z) {
            // The saved value is in minutes; for example, 15 minutes becomes 900000 ms for the
            // countdown.
            long minutes = longRef.v;
            // the timer only starts while music is playing
            boolean started = musicPlayerActivity.getMusicController().isPlaying();
            if (started) {
                millis = TimeUnit.MINUTES.toMillis(minutes);
                musicPlayerActivity.sleepTimer = new SleepCountDownTimer(musicPlayerActivity, millis).start();
            } else {
                // With nothing playing, no timer is created, yet the minutes are still saved and
                // the callback receives false.
                musicPlayerActivity.sleepTimer = null;
            }
            PreferenceStore preferenceStore = musicPlayerActivity.getPreferenceStore();
            preferenceStore.prefs.edit().putLong("latestSleepTimerOptionValue", longRef.v).apply();
            function2.o(Boolean.valueOf(started), stringRef.v);
            com.google.android.material.bottomsheet.b_2 b_2Var = musicPlayerActivity.timerDialog;
            if (b_2Var != null) {
                CommonUtils.dismissDialog(activity, b_2Var);
                return;
            }
            return;
        }
        // Turning the switch off clears the remaining time, the saved minutes and the label, and
        // cancels any running countdown.
        musicPlayerActivity.timerRemainingMillis = millis;
        CommonUtils.titleLiveData.j("1");
        longRef.v = millis;
        stringRef.v = "";
        musicPlayerActivity.getPreferenceStore().prefs.edit().putLong("latestSleepTimerOptionValue", 0L).apply();
        CountDownTimer countDownTimer = musicPlayerActivity.sleepTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        musicPlayerActivity.sleepTimer = null;
        com.google.android.material.bottomsheet.b_2 b_2Var2 = musicPlayerActivity.timerDialog;
        if (b_2Var2 != null) {
            CommonUtils.dismissDialog(activity, b_2Var2);
        }
        // The callback always gets false and an empty label when the timer is turned off.
        function2.o(Boolean.FALSE, stringRef.v);
    }
}
