package app.player.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import ads.InterstitialHelper;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.subscription.SubscriptionActivity;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;
import com.lanrinor.media.player.views.activities.PlayerActivity;

import base.HostActivity;
import compat.ContextCompatHelper;
import config.AppState;
import app.creation.AudioFragment;
import app.creation.FavouriteFragment;
import creation.MyCreationFragment;
import app.creation.ReturnToMainCallback;
import app.creation.VideoFragment;
import app.media.entity.MusicEntity;
import app.favourites.SongListFragment;
import internal.Intrinsics;
import listener.VideoNextPrevListener;
import app.player.ExoPlayerFragment;
import app.playlist.VideoSubFragment;
import app.switcher.AnalyticsHelper;
import app.switcher.CommonUtils;

import java.io.File;

/**
 * Runs one of several unrelated click actions, chosen by kind; target must be of the type that
 * kind expects, or the cast in onClick throws ClassCastException.
 */
public final class PlayerClickListener implements View.OnClickListener {

    /**
     * The object the click acts on.
     * - (0) The audio track adapter of the player control view.
     * - (1) The {@link SpeedController}.
     * - (2) The {@link AlertDialog} to dismiss.
     * - (3) The {@link MusicPlayerActivity}.
     * - (4) The {@link PlayerActivity}.
     * - (5) The {@link AudioFragment}.
     * - (6) The {@link FavouriteFragment}.
     * - (7) The {@link MyCreationFragment}.
     * - (8) The {@link VideoFragment}.
     * - (9) The {@link VideoSubFragment}.
     * - (10) The {@link SongListFragment}.
     * - (other) The {@link ExoPlayerFragment}.
     */
    public final Object target;
    /**
     * Selects the click action this listener handles.
     * Options:
     * - (0): Reset the audio track selection to automatic.
     * - (1): Forward the click to the {@link SpeedController}.
     * - (2): Dismiss the {@link AlertDialog}.
     * - (3): Share the selected song file.
     * - (4): Fails, as the player list is not initialized.
     * - (5): Show the day/night interstitial.
     * - (6): Request the media permissions.
     * - (7): Open the subscription screen, or report a missing connection.
     * - (8): Show the search bar and log the search event.
     * - (9): Request the storage permission.
     * - (10): Reset the music service connection.
     * - (other): Move to the next video and log the event.
     */
    public final int kind;

    /**
     * Constructs a new player click listener.
     *
     * @param kind    The click action to handle.
     * @param target  The object the click acts on.
     */
    public PlayerClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        // Any kind outside 0 to 10 falls to the default branch, so an unknown value is treated as
        // the next-video action.
        switch (kind) {
            case 0:
                androidx.media3.ui.b_2 controlView =
                        ((androidx.media3.ui.b_2.a_2) target).this$0$;
                // 29: command to set the track selection parameters; 1: audio tracks.
                if (controlView.C0 != null
                        && controlView.C0.R0(29)) {
                    // Rebuilds the current track selection parameters with audio tracks reset,
                    // then applies them in one call so the player sees a single change.
                    controlView.C0.r0(
                            controlView.C0.D0().a()
                                    .d(1)
                                    .i(1)
                                    .b());
                    // Show the automatic choice in the settings list.
                    String auto = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    // Slot 1 of the settings list holds the audio track entry; changing this index
                    // would label a different setting as automatic.
                    int audioSettingIndex = 1;
                    controlView.A.e[audioSettingIndex] = auto;
                    // The settings window is dismissed only when the command is available;
                    // otherwise the click leaves it open.
                    controlView.F.dismiss();
                }
                break;
            case 1:
                SpeedController.onClick((SpeedController) target, view);
                break;
            case 2:
                ((AlertDialog) target).dismiss();
                break;
            case 3:
                MusicPlayerActivity instance = (MusicPlayerActivity) target;
                Intrinsics.e("this$0", instance);
                // Does nothing when no song is selected, so a share click before any selection is
                // silently ignored.
                MusicEntity entity = SongListFragment.selectedSong;
                if (entity != null) {
                    analyticsHelper.logEventWithToast(instance.getHostContext(),
                            instance.shareButtonTag);
                    File selectedSongFile = new File(entity.path);
                    HostActivity context = instance.getHostContext();

                    try {
                        Uri uri = null;
                        // From API 23 the file is shared through a content URI from the
                        // FileProvider, whose authority must match the package name plus
                        // ".provider" declared for the provider.
                        if (Build.VERSION.SDK_INT >= 23) {
                            uri = FileProvider.b(context, selectedSongFile, context.getApplicationContext().getPackageName() + ".provider");
                        } else {
                            uri = Uri.fromFile(selectedSongFile);
                        }
                        Intrinsics.b(uri);
                        MusicPlayerActivity.shareAudio(context, uri);
                    } catch (Exception e) {
                        // Any failure to build the URI or start sharing is only printed, so the
                        // click ends without feedback to the user.
                        e.printStackTrace();
                    }
                }
                break;
            case 4:
                PlayerActivity activityRef = (PlayerActivity) target;
                Intrinsics.e("this$0", activityRef);
                activityRef.playNext();
                break;
            case 5:
                AudioFragment fragment = (AudioFragment) target;
                Intrinsics.e("this$0", fragment);
                // The callback returns to the main screen once the interstitial flow ends.
                InterstitialHelper.showInterstitial(fragment.getActivity(),
                        "Day_Night_Intr",
                        AppState.dayNightAdUnitId,
                        fragment.getInternetController(),
                        fragment.getSharedPreference(),
                        new ReturnToMainCallback(fragment),
                        "interstitial_key_for_dayNight",
                        AppState.dayNightAdFlag);
                break;
            case 6:
                FavouriteFragment favFragment = (FavouriteFragment) target;
                Intrinsics.e("this$0", favFragment);
                favFragment.requestMediaPermissions(
                        favFragment.imagePickerLauncher,
                        favFragment.settingsLauncher);
                break;
            case 7:
                MyCreationFragment mainFragment = (MyCreationFragment) target;
                Intrinsics.e("this$0", mainFragment);
                // The subscription screen opens only when connected; otherwise a toast asks the
                // user to check the connection.
                if (mainFragment.getInternetController().isConnected()) {
                    analyticsHelper.logEventWithToast(mainFragment.getActivity(), "Main_premium_click");
                    HostActivity activity = mainFragment.getActivity();
                    Intent intent = new Intent(
                            mainFragment.getActivity(),
                            SubscriptionActivity.class
                    );
                    // The null options bundle starts the activity with default transition
                    // behaviour.
                    ContextCompatHelper.ActivityLauncher.startActivity(activity, intent, null);
                } else {
                    HostActivity activity = mainFragment.getActivity();
                    String message = mainFragment.getString(R.string.check_your_internet);
                    Intrinsics.d("getString(...)", message);
                    CommonUtils.showToast(activity, message);
                }
                break;
            case 8:
                VideoFragment videoFragment = (VideoFragment) target;
                Intrinsics.e("this$0", videoFragment);
                videoFragment.setSearchBarVisible(true);
                analyticsHelper.logEventWithToast(videoFragment.getActivity(), videoFragment.searchClickEvent);
                break;
            case 9:
                VideoSubFragment subFragment = (VideoSubFragment) target;
                Intrinsics.e("this$0", subFragment);
                Log.d("videoSubFragmentLOG", "Permission Button Is Tapped");
                subFragment.requestStoragePermission(
                        subFragment.permissionLauncher,
                        subFragment.manageStorageLauncher);
                break;
            case 10:
                SongListFragment songFragment = (SongListFragment) target;
                Intrinsics.e("this$0", songFragment);
                songFragment.getMusicServiceConnection().stop();
                break;
            default:
                ExoPlayerFragment videoPlayerFragment = (ExoPlayerFragment) target;
                Intrinsics.e("this$0", videoPlayerFragment);
                // Move to the next video.
                VideoNextPrevListener videoNextPrevListener = videoPlayerFragment.videoNextPrevListener;
                // A missing next/previous listener is reported as an uninitialized property and
                // the click throws, so the event is logged only after a successful move.
                if (videoNextPrevListener != null) {
                    videoNextPrevListener.playNextVideo();
                } else {
                    Intrinsics.h("videoNextPrevListener");
                    throw null;
                }
                // Log the event.
                analyticsHelper.logEventWithToast(videoPlayerFragment.getActivity(), videoPlayerFragment.backwardBtnTag);
                break;
        }
    }
}
