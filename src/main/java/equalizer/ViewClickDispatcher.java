/*
 * Routes clicks from many screens through one listener. The action number chosen at construction
 * decides how target is cast and which handler runs, so a mismatched pair throws
 * ClassCastException at click time. Any action outside 0 to 8 falls to the default branch, which
 * treats target as an ExoPlayerFragment. Handlers include dismissing the equalizer sheet, showing
 * the playing-queue dialog, launching activities, toggling list layouts kept in preferences,
 * skipping tracks and switching the player's controller lock.
 */
package equalizer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SongsDialogBinding;

import ads.InterstitialHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.LanguageScreenActivity;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;
import com.lanrinor.media.player.views.activities.SettingsActivity;
import com.lanrinor.media.player.views.activities.WelcomeActivity;

import config.AppState;

import creation.DayNightAdListener;
import app.creation.FavouriteFragment;
import app.creation.MyCreationFragment;
import app.creation.SearchVideoFragment;
import app.creation.VideoFragment;

import app.callbacks.FavouriteVideoListener;

import app.favourites.AudioFavouriteFragment;

import app.playback.PlayerHolder;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AudioAdapter;
import app.listeners.RowActionClickListener;

import app.loader.SleepTimerItemListener;

import music.model.Song;

import app.player.ExoPlayerFragment;

import app.switcher.AnalyticsHelper;
import app.switcher.VideoCache;
import app.switcher.CommonUtils;
import app.switcher.PreferenceStore;

import app.audiolist.FavouriteAudioListener;

import java.util.List;

/** Shared click listener; {@code action} selects which screen's handler runs on {@code target}. */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 through 8 pick a named case; anything else, including negatives, runs the
     * ExoPlayerFragment branch.
     */
    public final int action;
    /**
     * Held as Object so one class can serve every screen; each case casts it to the type its
     * action expects.
     */
    public final Object target;

    public ViewClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only actions 3 and 7 use this helper, to log an event for the click.
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        int currentAction = this.action;
        Object obj = this.target;
        switch (currentAction) {
            // Dismisses the EqualizerFragment2 dialog; both paths dismiss it, the bottom-sheet check
            // only ensures its behavior exists.
            case 0:
                DialogFragment dialogFragment = (EqualizerFragment2) obj;
                int defaultPreset = EqualizerFragment2.DEFAULT_PRESET;
                // getDialog() can be null before the dialog exists; instanceof is false for null,
                // so that path still reaches dismiss().
                Dialog dialog = dialogFragment.getDialog();
                if (dialog instanceof BottomSheetDialog) {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                    if (bottomSheetDialog.getBehavior().isHideable()) {
                        dialogFragment.dismiss();
                        return;
                    }
                }
                dialogFragment.dismiss();
                return;
            case 1: {
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) obj;
                int initialIndex = MusicPlayerActivity.INITIAL_INDEX;
                musicPlayerActivity.getMusicController();
                List queue;
                AlertDialog.Builder builder;
                SongsDialogBinding songsDialogBinding;
                // Reading the queue and inflating the layout sit inside this try, so any exception
                // abandons the click without showing anything.
                try {
                    queue = musicPlayerActivity.getMusicController().playlist;
                    // A null playlist shows nothing; an empty one shows a no-audio toast instead
                    // of the dialog.
                    if (queue == null) {
                        return;
                    }
                    if (queue.isEmpty()) {
                        AppCompatActivity hostActivity = musicPlayerActivity.getHostActivity();
                        String string = musicPlayerActivity.getHostActivity().getString(R.string.no_audio_available);
                        CommonUtils.showToast(hostActivity, string);
                        return;
                    }
                    builder = new AlertDialog.Builder(musicPlayerActivity.getHostActivity());
                    songsDialogBinding = SongsDialogBinding.inflate(LayoutInflater.from(musicPlayerActivity.getHostActivity()));
                } catch (Exception e) {
                    return;
                }
                View listView = songsDialogBinding.recyclerView;
                try {
                    AlertDialog queueDialog = builder.create();
                    builder.setCancelable(true);
                    queueDialog.setView((RelativeLayout) songsDialogBinding.rootLayout);
                    // Item clicks go to a SleepTimerItemListener that holds both the activity and
                    // this dialog.
                    ListAdapter<Song, RecyclerView.ViewHolder> audioAdapter = new AudioAdapter(queue, musicPlayerActivity.getHostActivity(), new SleepTimerItemListener(musicPlayerActivity, queueDialog));
                    // The header appends two spaces and the queue size in parentheses, so a
                    // 12-song queue shows the playing-queue label followed by "  (12)".
                    songsDialogBinding.header.setText(musicPlayerActivity.getHostActivity().getString(R.string.playing_queue) + "  (" + queue.size() + ')');
                    RecyclerView recyclerView = (RecyclerView) listView;
                    // Vertical, the default orientation.
                    recyclerView.setLayoutManager(new LinearLayoutManager(musicPlayerActivity.getHostActivity()));
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setAdapter(audioAdapter);
                    audioAdapter.submitList(queue);
                    // Showing requires a live host activity and a dialog not already on screen; a
                    // null window skips showing entirely.
                    if (!musicPlayerActivity.getHostActivity().isDestroyed() && !musicPlayerActivity.getHostActivity().isFinishing() && !queueDialog.isShowing()) {
                        Window window = queueDialog.getWindow();
                        if (window != null) {
                            // 80 is Gravity.BOTTOM, anchoring the dialog at the screen's bottom
                            // edge; a ColorDrawable of 0 makes the window background transparent.
                            window.setGravity(80);
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            ((ProgressBar) songsDialogBinding.progressBar).setVisibility(8);
                            queueDialog.show();
                        }
                    }
                    // Runs even when the dialog was not shown; the listener gets the activity, the
                    // value 4 and the dialog. Any failure in this block is swallowed by the catch
                    // below.
                    songsDialogBinding.actionButton.setOnClickListener(new RowActionClickListener(musicPlayerActivity, 4, queueDialog));
                } catch (Exception e) {
                    // failures while building the queue dialog are ignored
                }
                return;
            }
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                int defaultCode = SettingsActivity.DEFAULT_CODE;
                // Opens the language screen through the settings activity's result launcher, so
                // its result returns to that launcher's callback.
                Intent intent = new Intent(settingsActivity, LanguageScreenActivity.class);
                settingsActivity.activityResultLauncher.launch(intent);
                return;
            case 3:
                WelcomeActivity welcomeActivity = (WelcomeActivity) obj;
                int defaultPosition = WelcomeActivity.DEFAULT_POSITION;
                // startPosition is reset to 0 before the interstitial and navigation run, and the
                // welcome-video event is logged only after they are started.
                welcomeActivity.startPosition = 0;
                welcomeActivity.showInterstitialThenNavigate();
                analyticsHelper.logEventWithToast(welcomeActivity.getHostActivity(), welcomeActivity.welcomeVideoClickEvent);
                return;
            case 4:
                FavouriteFragment favouriteFragment = (FavouriteFragment) obj;
                MutableLiveData<Integer> favouriteCount = FavouriteFragment.favouriteCount;
                // Opens search in the favourites screen and sets the static VideoCache flag so
                // other code can see that search is active.
                favouriteFragment.setSearchVisible(true);
                VideoCache.isSearchActive = true;
                return;
            case 5:
                SearchVideoFragment searchVideoFragment = (SearchVideoFragment) obj;
                int defaultMode = SearchVideoFragment.INITIAL_TAB;
                // With selection mode on, a click leaves selection mode and clears the current
                // tab's selection. Tab 0 clears the favourites tab, any other or unset tab
                // deselects the playlist tab, and a null tab listener is skipped.
                if (searchVideoFragment.getSelectionActive()) {
                    // Inside this branch the flag is true, so negating it always turns selection
                    // off.
                    searchVideoFragment.setSelectionActive(!searchVideoFragment.getSelectionActive());
                    Integer selectedTab = searchVideoFragment.getSelectedTab().getValue();
                    if (selectedTab == null || selectedTab.intValue() != 0) {
                        FavouriteAudioListener videoListListener = searchVideoFragment.getPlaylistTab();
                        if (videoListListener != null) {
                            videoListListener.deselectAll();
                        }
                    } else {
                        FavouriteVideoListener favouriteVideoListener = searchVideoFragment.getFavouritesTab();
                        if (favouriteVideoListener != null) {
                            favouriteVideoListener.onSelectionCleared();
                        }
                    }
                    // Restores the normal header after selection ends, in either tab case.
                    searchVideoFragment.showDefaultHeader();
                    return;
                }
                // With no selection active, the click shows the day/night interstitial instead,
                // passing this fragment's internet controller, preferences and a
                // DayNightAdListener built on it.
                InterstitialHelper.showInterstitial(searchVideoFragment.getActivity(), "Day_Night_Intr", AppState.dayNightAdUnitId, searchVideoFragment.getInternetController(), searchVideoFragment.getSharedPreference(), new DayNightAdListener(searchVideoFragment), "interstitial_key_for_dayNight", AppState.dayNightAdFlag);
                return;
            case 6:
                MyCreationFragment myCreationFragment = (MyCreationFragment) obj;
                int requestCodeNone = MyCreationFragment.REQUEST_CODE_NONE;
                // Requests media permissions, handing over the pick-music and delete-audio
                // launchers.
                myCreationFragment.requestMediaPermissions(myCreationFragment.pickMusicLauncher, myCreationFragment.deleteAudioLauncher);
                return;
            case 7:
                VideoFragment videoFragment = (VideoFragment) obj;
                int defaultState = VideoFragment.DEFAULT_STATE;
                // The screen state decides the work. State 0 flips the stored videoSubViewIcon
                // preference, state 1 flips videoSubFolderViewIcon, and state 2 only refreshes
                // visibility; a null or other state does nothing.
                Integer screenState = (Integer) videoFragment.screenState.getValue();
                if (screenState != null) {
                    int state = screenState.intValue();
                    if (state == 0) {
                        boolean subViewIcon = videoFragment.getSharedPrefViewModel().isVideoSubViewIcon();
                        ((PreferenceStore) videoFragment.getSharedPrefViewModel().store).preferences.edit().putBoolean("videoSubViewIcon", !subViewIcon).apply();
                        videoFragment.updateViewToggleIcon(videoFragment.getSharedPrefViewModel().isVideoSubViewIcon());
                        videoFragment.updateViewVisibility(state);
                        analyticsHelper.logEventWithToast(videoFragment.getActivity(), videoFragment.subViewIconEvent);
                        // LiveData.setValue must run on the main thread, which holds inside a
                        // click handler.
                        VideoCache.darkModeLiveData.setValue(videoFragment.getSharedPrefViewModel().isVideoSubViewIcon());
                    } else if (state == 1) {
                        boolean subFolderViewIcon = videoFragment.getSharedPrefViewModel().isVideoSubFolderViewIcon();
                        ((PreferenceStore) videoFragment.getSharedPrefViewModel().store).preferences.edit().putBoolean("videoSubFolderViewIcon", !subFolderViewIcon).apply();
                        videoFragment.updateViewToggleIcon(videoFragment.getSharedPrefViewModel().isVideoSubFolderViewIcon());
                        videoFragment.updateViewVisibility(state);
                        analyticsHelper.logEventWithToast(videoFragment.getActivity(), videoFragment.subFolderViewIconEvent);
                        VideoCache.lightModeLiveData.setValue(videoFragment.getSharedPrefViewModel().isVideoSubFolderViewIcon());
                    } else if (state == 2) {
                        videoFragment.updateViewVisibility(state);
                    }
                }
                return;
            case 8:
                AudioFavouriteFragment audioFavouriteFragment = (AudioFavouriteFragment) obj;
                MutableLiveData<Integer> favouriteCountLive = AudioFavouriteFragment.favouriteCountLive;
                try {
                    // Skips to the previous track; any exception is logged under the
                    // AudioFavFragmentLOG tag and swallowed.
                    audioFavouriteFragment.getMusicServiceConnection().skipToPrevious();
                    return;
                } catch (Exception e) {
                    Log.d("AudioFavFragmentLOG", "Failed to skip previous ERROR -> " + e.getMessage() + " ");
                    return;
                }
            default:
                ExoPlayerFragment exoPlayerFragment = (ExoPlayerFragment) obj;
                boolean isActive = ExoPlayerFragment.isTrackingEnabled;
                // Acts only when the static loader and its player both exist; otherwise the click
                // is ignored.
                PlayerHolder playerHolder = CommonUtils.loader;
                if (playerHolder != null) {
                    ExoPlayer playerEngine = playerHolder.player;
                    if (playerEngine != null) {
                        // Toggles the lock. A locked controller becomes unlocked with fullscreen
                        // false, and an unlocked one becomes locked with fullscreen true.
                        if (exoPlayerFragment.isControllerLocked) {
                            exoPlayerFragment.isControllerLocked = false;
                            exoPlayerFragment.setFullScreen(playerEngine, false);
                            return;
                        }
                        exoPlayerFragment.isControllerLocked = true;
                        exoPlayerFragment.setFullScreen(playerEngine, true);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
