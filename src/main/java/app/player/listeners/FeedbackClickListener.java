/*
 * Handles clicks for many screens from one listener: action picks a branch, and target is cast to
 * the type that branch needs, so the two must be paired correctly at construction. The branches
 * cover back navigation, music play/pause, playlist refresh, sharing the app from settings,
 * reloading favourites, opening the subscription screen, stopping creation playback, the video
 * screen's back button with its screen-state logic, and opening the music player. Any index
 * outside 0 to 9 rotates the player fragment. Each branch returns directly, so only one action
 * runs per click.
 */
package app.player.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.lifecycle.e0_2;

import ads.InterstitialHelper;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.subscription.SubscriptionActivity;
import com.lanrinor.media.player.views.activities.FeedbackActivity;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;
import com.lanrinor.media.player.views.activities.PlayListActivity;
import com.lanrinor.media.player.views.activities.SettingsActivity;

import base.BaseFragment;
import checks.NullChecks;
import compat.ContextCompatHelper;
import config.AppState;
import app.media.connection.MusicServiceConnection;
import controls.AudioPlaybackControl;
import app.listeners.PlaylistActionListener;
import app.creation.ExitListener;
import app.creation.FavouriteFragment;
import creation.MyCreationFragment;
import app.creation.SearchVideoFragment;
import app.creation.VideoFragment;
import app.favourites.AudioFavouriteFragment;
import host.HostActivity;
import app.player.ExoPlayerFragment;
import app.switcher.AnalyticsHelper;
import app.switcher.VideoCache;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public FeedbackClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        AnalyticsHelper authManager = AnalyticsHelper.INSTANCE;

        int i = action;
        Object feedbackObject = target;

        switch (i) {
            case 0:
                androidx.media3.ui.b_2.a((androidx.media3.ui.b_2) feedbackObject);
                return;
            case 1: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) feedbackObject;
                int initialState = FeedbackActivity.initialState;
                NullChecks.checkParameter("this$0", feedbackActivity);
                feedbackActivity.onBackClicked();
                return;
            }
            case 2: {
                MusicPlayerActivity playerActivity = (MusicPlayerActivity) feedbackObject;
                int initialIndex = MusicPlayerActivity.INITIAL_INDEX;
                NullChecks.checkParameter("this$0", playerActivity);
                MusicServiceConnection musicController = playerActivity.getMusicController();
                // Toggles based on the live playing state, so repeated taps alternate between
                // pause and play.
                if (musicController.isPlaying()) {
                    musicController.pause();
                } else {
                    musicController.play();
                }
                return;
            }
            case 3: {
                PlayListActivity playListActivity = (PlayListActivity) feedbackObject;
                e0_2<Integer> selectedVideoCount = PlayListActivity.selectedVideoCount;
                NullChecks.checkParameter("this$0", playListActivity);
                playListActivity.onMediaChanged();
                return;
            }
            case 4: {
                SettingsActivity settingsActivity = (SettingsActivity) feedbackObject;
                int defaultCode = SettingsActivity.DEFAULT_CODE;
                NullChecks.checkParameter("this$0", settingsActivity);
                authManager.logEventWithToast(settingsActivity.getActivity(), settingsActivity.shareClickEvent);
                Context context = settingsActivity.getActivity();

                // Builds a plain-text ACTION_SEND whose subject is the app name and whose text
                // holds a store link built from this package name. Any exception, such as
                // ActivityNotFoundException when nothing can handle the intent, is swallowed, and
                // the button then does nothing.
                try {
                    String packageName = context.getPackageName();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
                    StringBuilder messageBuilder = new StringBuilder(" This app is great, recommended to have a try: ");
                    messageBuilder.append("https://play.google.com/store/apps/details?id=").append(packageName);
                    intent.putExtra("android.intent.extra.TEXT", messageBuilder.toString());
                    intent.setType("text/plain");
                    context.startActivity(intent);
                } catch (Exception ignored) {
                }
                return;
            }
            case 5: {
                FavouriteFragment favouriteFragment = (FavouriteFragment) feedbackObject;
                e0_2<Integer> favouriteCount = FavouriteFragment.favouriteCount;
                NullChecks.checkParameter("this$0", favouriteFragment);
                // Search is hidden before the list reloads.
                favouriteFragment.setSearchVisible(false);
                favouriteFragment.loadFavourites();
                return;
            }
            case 6: {
                // Cast to SearchVideoFragment, but only BaseFragment members are used afterwards.
                BaseFragment videoFragment = (SearchVideoFragment) feedbackObject;
                int initialTab = SearchVideoFragment.INITIAL_TAB;
                NullChecks.checkParameter("this$0", videoFragment);
                authManager.logEventWithToast(videoFragment.getActivity(), "Main_premium_click");
                Intent intent = new Intent(videoFragment.getActivity(), SubscriptionActivity.class);
                HostActivity videoActivity = videoFragment.getActivity();
                Object contextCompatHelper = ContextCompatHelper.INSTANCE;

                ContextCompatHelper.Launcher.startActivity(videoActivity, intent, null);
                return;
            }
            case 7: {
                MyCreationFragment creationFragment = (MyCreationFragment) feedbackObject;
                int requestCodeNone = MyCreationFragment.REQUEST_CODE_NONE;
                NullChecks.checkParameter("this$0", creationFragment);
                creationFragment.getMusicServiceConnection().stop();
                return;
            }
            case 8: {
                VideoFragment videoFragment = (VideoFragment) feedbackObject;
                int defaultState = VideoFragment.DEFAULT_STATE;
                NullChecks.checkParameter("this$0", videoFragment);
                // Branches on the current screen state: 0 shows an interstitial, 1 and 2 either
                // pass the press to a folder listener or restart to main, and null or any other
                // value does nothing.
                Integer screenState = videoFragment.screenState.d();
                if (screenState == null || screenState != 0) {
                    if (screenState == null || screenState != 1) {
                        if (screenState != null && screenState == 2) {
                            // In state 2 with a folder selected, the video sub listener handles
                            // the press if one is set. With no folder selected, the fragment
                            // restarts to main.
                            if (videoFragment.isFolderSelected) {
                                PlaylistActionListener subListener = videoFragment.videoSubListener;
                                if (subListener != null) {
                                    subListener.onAction();
                                }
                            } else {
                                videoFragment.restartToMain();
                            }
                        }
                    } else if (videoFragment.isFolderSelected) {
                        AudioPlaybackControl controlClick = videoFragment.folderSubListener;
                        if (controlClick != null) {
                            controlClick.togglePlayback();
                        }
                    } else {
                        videoFragment.restartToMain();
                    }
                    return;
                }
                // Only state 0 reaches this line. The interstitial is requested with the day/night
                // ad unit and flag, with an ExitListener wrapping the fragment as the callback.
                InterstitialHelper.showInterstitial(videoFragment.getActivity(), "Day_Night_Intr", AppState.dayNightAdUnitId, videoFragment.getInternetController(), videoFragment.getSharedPreference(), new ExitListener(videoFragment), "interstitial_key_for_dayNight", AppState.dayNightAdFlag);
                return;
            }
            case 9: {
                AudioFavouriteFragment audioFragment = (AudioFavouriteFragment) feedbackObject;
                e0_2<Integer> favouriteCountLive = AudioFavouriteFragment.favouriteCountLive;
                NullChecks.checkParameter("this$0", audioFragment);
                VideoCache converter = VideoCache.INSTANCE;

                // Opens MusicPlayerActivity from the fragment without extras.
                audioFragment.startActivity(new Intent(audioFragment.getActivity(), MusicPlayerActivity.class));
                return;
            }
            default: {
                ExoPlayerFragment exoFragment = (ExoPlayerFragment) feedbackObject;
                boolean isTrackingEnabled = ExoPlayerFragment.isTrackingEnabled;
                NullChecks.checkParameter("this$0", exoFragment);
                // Flips the orientation. When the current configuration is portrait (1,
                // Configuration.ORIENTATION_PORTRAIT), it requests sensor landscape, otherwise
                // sensor portrait, so each tap alternates.
                exoFragment.getActivity().setRequestedOrientation((exoFragment.getResources().getConfiguration().orientation == 1) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                authManager.logEventWithToast(exoFragment.getActivity(), exoFragment.rotateBtnTag);
                return;
            }
        }
    }
}
