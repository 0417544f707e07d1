/*
 * Handles clicks for several screens from one class: the action index picks a branch, and the
 * target is cast to the type that branch expects, so a mismatched pair fails with
 * ClassCastException when the click happens. Indexes 0 to 5 cover a static helper call, the
 * language screen back button, music skip-next, the settings rate-app dialog, play/pause on the
 * creation screen and the premium button on the video screen. Any other index is treated as
 * next-video navigation on the player fragment. Several branches also log an event through the
 * shared AnalyticsHelper instance.
 */
package app.player.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.DialogFactory;
import app.ui.binding.RatingDialogBinding;
import checks.NullChecks;

import com.lanrinor.media.player.R;
import com.lanrinor.media.player.subscription.SubscriptionActivity;
import com.lanrinor.media.player.views.activities.LanguageScreenActivity;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;
import com.lanrinor.media.player.views.activities.SettingsActivity;
import com.willy.ratingbar.ScaleRatingBar;

import compat.ContextCompatHelper;
import controls.VideoNavigationListener;
import creation.MyCreationFragment;
import app.creation.VideoFragment;
import app.listeners.DialogActionClickListener2;
import app.media.compat.WindowHelper;
import host.HostActivity;
import media.RatingChangeListener;
import app.mycreation.audio.DoneListener;
import app.player.ExoPlayerFragment;
import app.switcher.AnalyticsHelper;
import app.switcher.CommonUtils;

public final class ControlClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and is fixed when the listener is built.
     */
    public final int action;
    /**
     * Receives the action. Its runtime type must match the cast in the branch chosen by action.
     */
    public final Object target;

    // Constructor
    public ControlClickListener(int index, Object musicControl) {
        action = index;
        target = musicControl;
    }

    @Override
    public void onClick(View v) {
        // For Event Tracking
        AnalyticsHelper authManager = AnalyticsHelper.INSTANCE;

        int index = this.action;
        Object musicControl = this.target;

        switch (index) {
            case 0:
                androidx.media3.ui.b_2.a((androidx.media3.ui.b_2) musicControl);
                break;
            case 1:
                LanguageScreenActivity languageScreenActivity = (LanguageScreenActivity) musicControl;
                int defaultIndex = LanguageScreenActivity.defaultIndex;
                NullChecks.checkParameter("this$0", languageScreenActivity);
                languageScreenActivity.onBackClicked();
                break;
            case 2:
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) musicControl;
                int musicIndex = MusicPlayerActivity.INITIAL_INDEX;
                NullChecks.checkParameter("this$0", musicPlayerActivity);
                try {
                    // The event is logged only if skipNext returns normally. Exceptions from
                    // either call are caught and passed to a logging helper instead of escaping
                    // the click.
                    musicPlayerActivity.getMusicController().skipNext();
                    authManager.logEventWithToast(musicPlayerActivity.getActivity(), musicPlayerActivity.forwardButtonTag);
                } catch (Exception e) {
                    android.support.v4.media.a_2.h("\n\t onCreate: skip Next btn -> ", e.getMessage(), "musicException");
                }
                break;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) musicControl;
                int defaultCode = SettingsActivity.DEFAULT_CODE;
                NullChecks.checkParameter("this$0", settingsActivity);
                authManager.logEventWithToast(settingsActivity.getActivity(), settingsActivity.rateAppClickEvent);
                // Inflated without a parent, so the returned view is the layout root, which must
                // be the ConstraintLayout cast below.
                View dialogView = LayoutInflater.from(settingsActivity.getActivity()).inflate(R.layout.rating_dialog, null, false);
                // id is set before each lookup, so if any lookup returns null the nested ifs fall
                // through and the exception below names that exact resource.
                int id = R.id.cancel;
                ImageView cancelButton = z_2.n(dialogView, id);
                if (cancelButton != null) {
                    id = R.id.enjoyingapptext;
                    TextView header = z_2.n(dialogView, id);
                    if (header != null) {
                        id = R.id.rateEmotIcon;
                        ImageView ratingIcon = z_2.n(dialogView, id);
                        if (ratingIcon != null) {
                            id = R.id.ratesUsBtn;
                            TextView submitButton = z_2.n(dialogView, id);
                            if (submitButton != null) {
                                // header and rateUsText must exist in the layout, even though the
                                // binding built below does not receive them.
                                id = R.id.rateustext;
                                TextView rateUsText = z_2.n(dialogView, id);
                                if (rateUsText != null) {
                                    id = R.id.ratingBar;
                                    ScaleRatingBar ratingBar = z_2.n(dialogView, id);
                                    if (ratingBar != null) {
                                        id = R.id.ratinglvltext;
                                        TextView ratingLevel = z_2.n(dialogView, id);
                                        if (ratingLevel != null) {
                                            ConstraintLayout rootLayout = (ConstraintLayout) dialogView;
                                            RatingDialogBinding binding = new RatingDialogBinding(rootLayout, cancelButton, ratingIcon, submitButton, ratingBar, ratingLevel);
                                            HostActivity activity1 = settingsActivity.getActivity();
                                            AlertDialog.Builder builder = new AlertDialog.Builder(activity1);
                                            AlertDialog dialog = DialogFactory.create(builder, rootLayout, false);
                                            Window window = dialog.getWindow();
                                            if (window != null) {
                                                WindowHelper.setWindowBackgroundColor(0, window);
                                            }
                                            ratingIcon.setImageResource(R.drawable.four_star_emoticon);
                                            ratingLevel.setText(R.string.excellent);
                                            // Five stars that start empty, with ratings in
                                            // half-star steps, so values run from 0 to 5 in steps
                                            // of 0.5.
                                            ratingBar.setNumStars(5);
                                            ratingBar.setMinimumStars(0.0F);
                                            ratingBar.setRating(0.0F);
                                            ratingBar.setStarPadding(10);
                                            ratingBar.setStepSize(0.5F);
                                            // Hides the stars once the "rating" preference is
                                            // true. A missing key counts as false, so the stars
                                            // are shown.
                                            if (settingsActivity.getPrefs().sharedPreferences.getBoolean("rating", false)) {
                                                ratingBar.setVisibility(View.GONE);
                                            } else {
                                                ratingBar.setVisibility(View.VISIBLE);
                                            }
                                            ratingBar.setOnRatingChangeListener(new RatingChangeListener(9, binding));
                                            cancelButton.setOnClickListener(new DoneListener(dialog, 2));
                                            submitButton.setOnClickListener(new DialogActionClickListener2(binding, settingsActivity, dialog, 1));
                                            dialog.show();
                                            // A successful setup leaves the switch here. Reaching
                                            // the code after the nested ifs means a required view
                                            // was missing.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Turns the failing id into its resource name for the message, so an incomplete
                // layout fails at once instead of producing a half-bound dialog.
                Resources resources = dialogView.getResources();
                String missingId = resources.getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            case 4:
                MyCreationFragment myCreationFragment = (MyCreationFragment) musicControl;
                int requestCode = MyCreationFragment.REQUEST_CODE_NONE;
                NullChecks.checkParameter("this$0", myCreationFragment);
                // The icon is set to the action the next tap will perform: the play icon when
                // pausing, the pause icon when starting.
                if (myCreationFragment.getMusicServiceConnection().isPlaying()) {
                    myCreationFragment.getBinding().playPauseButton.setImageResource(R.drawable.video_play_btn);
                    myCreationFragment.getMusicServiceConnection().pause();
                } else {
                    myCreationFragment.getBinding().playPauseButton.setImageResource(R.drawable.round_pause);
                    myCreationFragment.getMusicServiceConnection().play();
                }
                break;
            case 5:
                VideoFragment videoFragment = (VideoFragment) musicControl;
                int defaultState = VideoFragment.DEFAULT_STATE;
                NullChecks.checkParameter("this$0", videoFragment);
                Log.d("videoFragmentLOG", "Subscription Log");
                // When offline, a tap only shows the check-your-internet toast. The subscription
                // screen opens only when the connection check passes.
                if (videoFragment.getInternetController().isConnected()) {
                    authManager.logEventWithToast(videoFragment.getActivity(), "Main_premium_click");
                    HostActivity activity = videoFragment.getActivity();
                    HostActivity context = videoFragment.getActivity();
                    Intent intent = new Intent(context, SubscriptionActivity.class);
                    Object contextCompatHelper = ContextCompatHelper.INSTANCE;
                    // Starts SubscriptionActivity from the fragment's host activity with no
                    // options bundle.
                    ContextCompatHelper.Launcher.startActivity(activity, intent, null);
                } else {
                    HostActivity activity2 = videoFragment.getActivity();
                    String message = videoFragment.getString(R.string.check_your_internet);
                    NullChecks.checkResult("getString(...)", message);
                    CommonUtils.showToast(activity2, message);
                    break;
                }
                break;
            default:
                ExoPlayerFragment exoPlayerFragment = (ExoPlayerFragment) musicControl;
                boolean trackingEnabled = ExoPlayerFragment.isTrackingEnabled;
                NullChecks.checkParameter("this$0", exoPlayerFragment);
                VideoNavigationListener videoNavigationEvent = exoPlayerFragment.videoNextPrevListener;
                // The navigation listener must be set before this button is clicked. If it is not,
                // the helper reports it as uninitialized, and throw null still raises
                // NullPointerException if that helper returns.
                if (videoNavigationEvent == null) {
                    NullChecks.throwUninitialized("videoNextPrevListener");
                    throw null;
                }
                // Navigation runs before the forward-button event is logged.
                videoNavigationEvent.onNavigate();
                authManager.logEventWithToast(exoPlayerFragment.getActivity(), exoPlayerFragment.forwardBtnTag);
                break;
        }
    }
}
