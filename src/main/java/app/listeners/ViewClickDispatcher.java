package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrinor.media.player.R;
import com.lanrinor.media.player.subscription.SubscriptionActivity;
import com.lanrinor.media.player.views.activities.HiddenFoldersActivity;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;
import com.lanrinor.media.player.views.activities.PrivacyPolicyActivity;
import com.lanrinor.media.player.views.activities.SplashActivity;

import app.creation.AudioFragment;
import app.creation.SearchVideoFragment;
import app.favourites.AudioFavouriteFragment;
import app.playback.PlayerHolder;
import app.player.ExoPlayerFragment;
import app.playlist.VideoFavFragment;
import app.playlist.VideoSubPlaylistFragment;
import app.search.SearchCallback;
import app.switcher.AnalyticsHelper;
import app.switcher.VideoCache;
import app.switcher.CommonUtils;
import app.switcher.KeyboardHelper;

import androidx.lifecycle.MutableLiveData;

/**
 * Routes clicks for unrelated screens; actionType picks the branch and target must be the type
 * that branch casts to.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int actionType;
    public final View.OnCreateContextMenuListener target;

    public ViewClickDispatcher(View.OnCreateContextMenuListener target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener target = this.target;
        switch (this.actionType) {
            case 0:
                ((AlertDialog) target).dismiss();
                return;
            case 1: {
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) target;
                int defaultPlanIndex = SubscriptionActivity.DEFAULT_PLAN_INDEX;
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                AnalyticsHelper.INSTANCE.logEventWithToast(subscriptionActivity.getHostContext(), subscriptionActivity.privacyClickEvent);
                subscriptionActivity.startActivity(new Intent(subscriptionActivity, PrivacyPolicyActivity.class));
                return;
            }
            case 2: {
                Activity hiddenFoldersActivity = (HiddenFoldersActivity) target;
                int initialState = HiddenFoldersActivity.initialState;
                Intrinsics.checkNotNullParameter(hiddenFoldersActivity, "this$0");
                hiddenFoldersActivity.finish();
                return;
            }
            case 3: {
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) target;
                int initialIndex = MusicPlayerActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(musicPlayerActivity, "this$0");
                musicPlayerActivity.getPlayer();
                // Jump 10 seconds ahead
                musicPlayerActivity.getPlayer().k(musicPlayerActivity.lastProgress + 10000);
                return;
            }
            case 4: {
                SplashActivity splashActivity = (SplashActivity) target;
                int startFlag = SplashActivity.startFlag;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                androidx.activity.result.ActivityResultLauncher launcher = splashActivity.permissionLauncher;
                Intrinsics.checkNotNullParameter(launcher, "launcher");
                Uri uri = Uri.parse("market://details?id=com.google.android.webview");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // FLAG_ACTIVITY_NO_HISTORY | FLAG_ACTIVITY_MULTIPLE_TASK
                intent.addFlags(1207959552);
                try {
                    launcher.launch(intent);
                } catch (ActivityNotFoundException e) {
                    // No Play Store app: fall back to the web page
                    try {
                        launcher.launch(new Intent("android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.webview")));
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            case 5: {
                AudioFragment audioFragment = (AudioFragment) target;
                int defaultTab = AudioFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(audioFragment, "this$0");
                audioFragment.setSearchMode(false);
                SearchCallback searchCallback = audioFragment.searchHost;
                if (searchCallback != null) {
                    // Passing null clears the host's query when search mode is turned off.
                    searchCallback.setListDefaultState(null);
                }
                KeyboardHelper keyboardHelper = audioFragment.getKeyboardHelper();
                EditText searchEditText = audioFragment.getBinding().searchEditText;
                Intrinsics.checkNotNullExpressionValue(searchEditText, "searchEditText");
                keyboardHelper.hideKeyboard(searchEditText);
                return;
            }
            case 6: {
                SearchVideoFragment searchVideoFragment = (SearchVideoFragment) target;
                int initialMode = SearchVideoFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(searchVideoFragment, "this$0");
                searchVideoFragment.setSearchMode(true);
                VideoCache.isSearchOpened = true;
                return;
            }
            case 7: {
                VideoFavFragment videoFavFragment = (VideoFavFragment) target;
                MutableLiveData<Integer> videoCount = VideoFavFragment.videoCount;
                Intrinsics.checkNotNullParameter(videoFavFragment, "this$0");
                videoFavFragment.checkStoragePermission(videoFavFragment.permissionLauncher, videoFavFragment.settingsLauncher);
                return;
            }
            case 8: {
                VideoSubPlaylistFragment subPlaylistFragment = (VideoSubPlaylistFragment) target;
                MutableLiveData<Integer> playlistCount = VideoSubPlaylistFragment.playlistCount;
                Intrinsics.checkNotNullParameter(subPlaylistFragment, "this$0");
                subPlaylistFragment.checkStoragePermission(subPlaylistFragment.createPlaylistLauncher, subPlaylistFragment.permissionLauncher);
                return;
            }
            case 9: {
                AudioFavouriteFragment audioFavouriteFragment = (AudioFavouriteFragment) target;
                MutableLiveData<Integer> favouriteCount = AudioFavouriteFragment.favouriteCountLive;
                Intrinsics.checkNotNullParameter(audioFavouriteFragment, "this$0");
                audioFavouriteFragment.checkStoragePermission(audioFavouriteFragment.pickerLauncher, audioFavouriteFragment.permissionLauncher);
                return;
            }
            default: {
                ExoPlayerFragment playerFragment = (ExoPlayerFragment) target;
                boolean trackingEnabled = ExoPlayerFragment.isTrackingEnabled;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                PlayerHolder playerHolder = CommonUtils.loader;
                androidx.media3.exoplayer.ExoPlayer player;
                Float volume;
                if (playerHolder != null && (player = playerHolder.player) != null) {
                    androidx.media3.exoplayer.ExoPlayer playerImpl = (androidx.media3.exoplayer.ExoPlayer) player;
                    volume = playerImpl.getVolume();
                } else {
                    volume = null;
                }
                // Full volume means sound is on: toggle to muted, otherwise unmute
                if (volume != null && volume.floatValue() == 1.0F) {
                    PlayerHolder playerHolder2 = CommonUtils.loader;
                    androidx.media3.exoplayer.ExoPlayer currentPlayer = playerHolder2 != null ? playerHolder2.player : null;
                    if (currentPlayer != null) {
                        ((androidx.media3.exoplayer.ExoPlayer) currentPlayer).setVolume(0.0F);
                    }
                    TextView textView = playerFragment.voiceOnLabel;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvVoiceOn");
                        throw null;
                    }
                    textView.setText(playerFragment.requireContext().getText(R.string.voice_off));
                    ImageView imageView = playerFragment.voiceOnIcon;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivVoiceOn");
                        throw null;
                    }
                    imageView.setImageResource(R.drawable.voice_off_ic);
                    return;
                }
                PlayerHolder playerHolder3 = CommonUtils.loader;
                androidx.media3.exoplayer.ExoPlayer currentPlayer = playerHolder3 != null ? playerHolder3.player : null;
                if (currentPlayer != null) {
                    ((androidx.media3.exoplayer.ExoPlayer) currentPlayer).setVolume(1.0F);
                }
                TextView textView2 = playerFragment.voiceOnLabel;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvVoiceOn");
                    throw null;
                }
                textView2.setText(playerFragment.requireContext().getText(R.string.voice_on));
                ImageView imageView2 = playerFragment.voiceOnIcon;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivVoiceOn");
                    throw null;
                }
                imageView2.setImageResource(R.drawable.voice_on_ic);
                return;
            }
        }
    }
}
