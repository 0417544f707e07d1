/*
 * Routes clicks from several screens through one View.OnClickListener: the int action picks a
 * branch, and the Object target is cast to the screen type that branch expects. The branches
 * rewind music, open the privacy policy, show an unfavourite dialog, close a search, reload media,
 * refresh a song list, skip to the next track, and toggle video play and pause. Every branch runs
 * a Kotlin null check on the target before doing any work. The action and the target must match,
 * because a target of the wrong class fails its cast with a ClassCastException.
 */
package app.loader;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.creation.FavouriteFragment;
import app.creation.MyCreationFragment;
import app.creation.SearchVideoFragment;
import app.favourites.AudioFavouriteFragment;
import app.favourites.SongListFragment;
import app.listeners.DismissDialogClickListener;
import app.media.connection.MusicServiceConnection;
import app.media.entity.MusicEntity;
import app.mycreation.audio.DialogActionListener;
import app.playback.PlayerHolder;
import app.player.ExoPlayerFragment;
import app.audiolist.FavouriteAudioListener;
import app.switcher.AnalyticsHelper;
import app.switcher.CommonUtils;
import app.switcher.KeyboardHelper;
import app.ui.binding.UnfavouriteDialogBinding;
import app.callbacks.FavouriteVideoListener;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;
import com.lanrinor.media.player.views.activities.PrivacyPolicyActivity;
import com.lanrinor.media.player.views.activities.SettingsActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 6 each have their own case, and any other value
     * falls to the video player branch.
     */
    public final int action;
    /**
     * The screen the chosen branch acts on; it is held as Object and cast in each branch, so its
     * class must fit the action.
     */
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    /**
     * Copies both fields to locals and dispatches on action; each branch ends in its own return,
     * so none falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        int action = this.action;
        Object obj = this.target;
        // action selects the screen whose click is handled, target is that screen
        switch (action) {
            case 0:
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) obj;
                int initialIndex = MusicPlayerActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(musicPlayerActivity, "this$0");
                // The controller is read before the target position is computed from the
                // activity's last recorded progress.
                MusicServiceConnection musicServiceConnection = musicPlayerActivity.getMusicController();
                // rewind ten seconds, but not before the start
                long position = musicPlayerActivity.lastProgress - 10000;
                // Example: lastProgress 7000 gives -3000, which becomes a seek to 0; lastProgress
                // 25000 gives a seek to 15000.
                if (position < 0) {
                    musicServiceConnection.seekTo(0L);
                    return;
                } else {
                    musicServiceConnection.seekTo(position);
                    return;
                }
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                int defaultCode = SettingsActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Logs the click event first, then launches PrivacyPolicyActivity with an explicit
                // intent from the settings screen.
                analyticsHelper.logEventWithToast(settingsActivity.getHostActivity(), settingsActivity.privacyPolicyClickEvent);
                settingsActivity.startActivity(new Intent(settingsActivity, (Class<?>) PrivacyPolicyActivity.class));
                return;
            case 2:
                FavouriteFragment favouriteFragment = (FavouriteFragment) obj;
                androidx.lifecycle.MutableLiveData<Integer> favouriteCount = FavouriteFragment.favouriteCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favouriteFragment, "this$0");
                // The unfavourite dialog appears only while the fragment's searching flag is set;
                // otherwise the click does nothing.
                if (favouriteFragment.searching) {
                    UnfavouriteDialogBinding inflate = UnfavouriteDialogBinding.inflate(LayoutInflater.from(favouriteFragment.requireContext()));
                    // The dialog is built around the inflated binding's root view, so the remove
                    // and cancel buttons wired below belong to that layout.
                    final AlertDialog create = new AlertDialog.Builder(favouriteFragment.requireContext()).setView(inflate.rootView).create();
                    Window window = create.getWindow();
                    if (window != null) {
                        app.media.compat.WindowHelper.setWindowBackgroundColor(0, window);
                    }
                    ((TextView) inflate.removeButton).setOnClickListener(new DialogActionListener(favouriteFragment, 3, create));
                    DismissDialogClickListener dismissDialogClickListener = new DismissDialogClickListener(create, 2);
                    inflate.cancelButton.setOnClickListener(dismissDialogClickListener);
                    create.show();
                    return;
                }
                return;
            case 3:
                SearchVideoFragment searchVideoFragment = (SearchVideoFragment) obj;
                int searchTab = SearchVideoFragment.INITIAL_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchVideoFragment, "this$0");
                // Hides the search UI first, then tells only the selected tab's listener that the
                // search closed.
                searchVideoFragment.setSearchVisible(false);
                Integer tab = searchVideoFragment.getSelectedTab().getValue();
                // Tab 0 notifies the favourites tab and tab 1 the playlist tab; a null value or
                // any other tab notifies neither, and a null listener is skipped.
                if (tab != null && tab.intValue() == 0) {
                    FavouriteVideoListener favouriteVideoListener = searchVideoFragment.getFavouritesTab();
                    if (favouriteVideoListener != null) {
                        favouriteVideoListener.onSearchClosed();
                    }
                } else if (tab != null && tab.intValue() == 1) {
                    FavouriteAudioListener searchResultAdapter = searchVideoFragment.getPlaylistTab();
                    if (searchResultAdapter != null) {
                        searchResultAdapter.onSearchClosed();
                    }
                }
                // The keyboard is hidden against the binding's root view whatever the tab check
                // above found.
                KeyboardHelper keyboardHelper = searchVideoFragment.getKeyboardHelper();
                ConstraintLayout root = (ConstraintLayout) searchVideoFragment.binding.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                keyboardHelper.hideKeyboard(root);
                return;
            case 4:
                MyCreationFragment myCreationFragment = (MyCreationFragment) obj;
                int creationTab = MyCreationFragment.DEFAULT_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myCreationFragment, "this$0");
                // The keyboard and the search bar close before any reload, so they close even when
                // loading is not allowed.
                KeyboardHelper keyboardHelper2 = myCreationFragment.getKeyboardHelper();
                ConstraintLayout root2 = myCreationFragment.getCreationBinding().root;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                keyboardHelper2.hideKeyboard(root2);
                myCreationFragment.showSearchBar(false);
                // Media reloads only when canLoadMedia allows it, keeping the current isAscending
                // order and passing an e1_2 built from this fragment.
                if (myCreationFragment.canLoadMedia()) {
                    myCreationFragment.getViewModel().loadMedia(myCreationFragment.isAscending, new androidx.appcompat.widget.e1_2(12, myCreationFragment));
                }
                return;
            case 5:
                SongListFragment songListFragment = (SongListFragment) obj;
                MusicEntity selectedSong = SongListFragment.selectedSong;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(songListFragment, "this$0");
                // Reloads using the fragment's current listType and listKey, so the same list is
                // rebuilt.
                songListFragment.refreshList(songListFragment.listType, songListFragment.listKey);
                return;
            case 6:
                AudioFavouriteFragment audioFavouriteFragment = (AudioFavouriteFragment) obj;
                androidx.lifecycle.MutableLiveData<Integer> audioFavouriteCount = AudioFavouriteFragment.favouriteCountLive;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioFavouriteFragment, "this$0");
                // An exception from skipNext is caught and only logged at debug level with its
                // message, so the click does not crash the screen.
                try {
                    audioFavouriteFragment.getMusicServiceConnection().skipNext();
                    return;
                } catch (Exception e7) {
                    String str = "Failed to skip next ERROR -> " + e7.getMessage() + " ";
                    Log.d("AudioFavFragmentLOG", str);
                    return;
                }
            default:
                // Every action outside 0 to 6 lands here and treats the target as the video player
                // fragment.
                ExoPlayerFragment exoPlayerFragment = (ExoPlayerFragment) obj;
                boolean fullscreen = ExoPlayerFragment.isFullscreen;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exoPlayerFragment, "this$0");
                // With no shared PlayerHolder in CommonUtils.loader, or no player inside it, the
                // click calls initPlayer instead of toggling playback.
                PlayerHolder playerHolder = CommonUtils.loader;
                if (playerHolder != null) {
                    androidx.media3.exoplayer.ExoPlayer player = playerHolder.player;
                    if (player != null) {
                        // A playing player is paused; a stopped one is resumed through
                        // resumePlayback, and the play event is logged.
                        if (player.isPlaying()) {
                            // The holder is read again and the playing state is checked a second
                            // time before anything is paused.
                            PlayerHolder playerHolder2 = CommonUtils.loader;
                            if (playerHolder2 != null) {
                                androidx.media3.exoplayer.ExoPlayer player2 = playerHolder2.player;
                                boolean playing = player2 != null ? player2.isPlaying() : false;
                                if (playing) {
                                    AppCompatImageView appCompatImageView = exoPlayerFragment.playPauseBtn;
                                    // playPauseBtn is a late-initialised property; reading it
                                    // before it is set throws
                                    // UninitializedPropertyAccessException.
                                    if (appCompatImageView == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playPauseBtn");
                                        throw null;
                                    }
                                    // The icon switches to the play image because playback is
                                    // about to stop.
                                    appCompatImageView.setImageResource(R.drawable.video_play_btn);
                                    try {
                                        // Volume drops to zero before the pause; any exception
                                        // here is swallowed, so the pause event below is still
                                        // logged.
                                        androidx.media3.exoplayer.ExoPlayer player3 = playerHolder2.player;
                                        if (player3 != null) {
                                            player3.setVolume(0.0f);
                                            androidx.media3.common.Player basePlayer = player3;
                                            if (basePlayer.isPlaying()) {
                                                basePlayer.pause();
                                            }
                                        }
                                    } catch (Exception unused) {
                                    }
                                } else {
                                    // If the second check finds nothing playing, only the volume
                                    // is set to zero.
                                    androidx.media3.exoplayer.ExoPlayer player4 = playerHolder2.player;
                                    if (player4 != null) {
                                        player4.setVolume(0.0f);
                                    }
                                }
                            }
                            // The pause event is logged even when the holder read a second time is
                            // null and no pause step ran.
                            analyticsHelper.logEventWithToast(exoPlayerFragment.requireHostContext(), exoPlayerFragment.pauseEvent);
                            return;
                        }
                        exoPlayerFragment.resumePlayback();
                        analyticsHelper.logEventWithToast(exoPlayerFragment.requireHostContext(), exoPlayerFragment.playEvent);
                        return;
                    }
                }
                // Reached only when the holder or its player is null.
                exoPlayerFragment.initPlayer();
                return;
        }
    }
}
