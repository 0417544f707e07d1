package app.player.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanrinor.media.player.R;
import com.lanrinor.media.player.subscription.SubscriptionActivity;
import com.lanrinor.media.player.views.activities.FeedbackActivity;
import com.lanrinor.media.player.views.activities.PlayListActivity;
import com.lanrinor.media.player.views.activities.SettingsActivity;

import ads.InterstitialHelper;
import app.creation.ExitListener;
import app.creation.SearchVideoFragment;
import app.creation.VideoFragment;
import app.listeners.PlaylistActionListener;
import app.switcher.AnalyticsHelper;
import config.AppState;

/**
 * The screens' click cases of the merged FeedbackClickListener (left out: its action 0 is media3-ui
 * PlayerControlView's private lambda). action picks the branch and target must be the type that
 * branch casts to: 1 FeedbackActivity's back icon, 3 PlayListActivity's back button, 4
 * SettingsActivity's share row, 6 the favourites tab's premium button, 8 the video tab's logo
 * (day/night). The other screens of that class set their buttons' listeners themselves.
 */
public final class AppFeedbackClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int action;
    /**
     * Held as Object so one class can serve activities and fragments. The cast in the chosen
     * branch throws ClassCastException when the type does not match action.
     */
    public final Object target;

    public AppFeedbackClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        AnalyticsHelper authManager = AnalyticsHelper.INSTANCE;
        switch (action) {
            case 1:
                // FeedbackActivity's back (it finishes and logs its back-press event).
                ((FeedbackActivity) target).onMediaChanged();
                return;
            case 3:
                ((PlayListActivity) target).onMediaChanged();
                return;
            case 4: {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // The event is logged before the share is attempted, so it is recorded even when
                // sharing fails.
                authManager.logEventWithToast(settingsActivity, settingsActivity.getShareClickEvent());
                Context context = settingsActivity;
                // Any exception from building or starting the send intent is ignored, for example
                // when no app handles it. The click then does nothing.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
                    String message = " This app is great, recommended to have a try: "
                            + "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                    intent.putExtra("android.intent.extra.TEXT", message);
                    intent.setType("text/plain");
                    // No chooser wraps the intent, so the system resolves ACTION_SEND with type
                    // text/plain directly.
                    context.startActivity(intent);
                } catch (Exception ignored) {
                }
                return;
            }
            case 6: {
                SearchVideoFragment fragment = (SearchVideoFragment) target;
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                FragmentActivity activity = fragment.requireActivity();
                authManager.logEventWithToast(activity, "Main_premium_click");
                // Starts the subscription screen with no launch options bundle.
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                return;
            }
            case 8: {
                VideoFragment videoFragment = (VideoFragment) target;
                // The value is boxed and may be null, so each comparison checks null first to keep
                // unboxing from throwing.
                Integer screenState = videoFragment.screenState.getValue();
                // State 0 shows the day/night interstitial, which returns to the main screen
                // when it ends. State 1 toggles folder playback, and state 2 fires the video
                // sub-listener; both return to main instead when no folder is selected. A null or
                // any other state does nothing.
                if (screenState != null && screenState == 0) {
                    InterstitialHelper.showInterstitial(videoFragment.requireActivity(), "Day_Night_Intr", AppState.dayNightAdUnitId, videoFragment.internetController(), videoFragment.myPref(), new ExitListener(videoFragment), "interstitial_key_for_dayNight", AppState.dayNightAdFlag);
                } else if (screenState != null && screenState == 1) {
                    if (videoFragment.isFolderSelected) {
                        // Unlike the unselected case, a null folder sub-listener leaves the click
                        // with no effect and no return to main.
                        if (videoFragment.folderSubListener != null) {
                            videoFragment.folderSubListener.togglePlayback();
                        }
                    } else {
                        videoFragment.restartToMain();
                    }
                } else if (screenState != null && screenState == 2) {
                    if (videoFragment.isFolderSelected) {
                        PlaylistActionListener subListener = videoFragment.videoSubListener;
                        // A null sub-listener means the click is silently ignored.
                        if (subListener != null) {
                            subListener.onAction();
                        }
                    } else {
                        videoFragment.restartToMain();
                    }
                }
                return;
            }
            // Action 0 and every unlisted value, such as 2, 5 or 7, land here and the click does
            // nothing.
            default:
                return;
        }
    }
}
