package app.listeners;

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
import app.switcher.AudioConverter;
import app.switcher.CommonUtils;
import app.switcher.KeyboardHelper;

import androidx.lifecycle.e0_2;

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
                hg.j_2.e("this$0", subscriptionActivity);
                AnalyticsHelper.INSTANCE.logEventWithToast(subscriptionActivity.getHostContext(), subscriptionActivity.privacyClickEvent);
                subscriptionActivity.startActivity(new Intent(subscriptionActivity, PrivacyPolicyActivity.class));
                return;
            }
            case 2: {
                Activity hiddenFoldersActivity = (HiddenFoldersActivity) target;
                int initialState = HiddenFoldersActivity.initialState;
                hg.j_2.e("this$0", hiddenFoldersActivity);
                hiddenFoldersActivity.finish();
                return;
            }
            case 3: {
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) target;
                int initialIndex = MusicPlayerActivity.INITIAL_INDEX;
                hg.j_2.e("this$0", musicPlayerActivity);
                musicPlayerActivity.getPlayer();
                // Jump 10 seconds ahead
                musicPlayerActivity.getPlayer().k(musicPlayerActivity.lastProgress + 10000);
                return;
            }
            case 4: {
                SplashActivity splashActivity = (SplashActivity) target;
                int startFlag = SplashActivity.startFlag;
                hg.j_2.e("this$0", splashActivity);
                androidx.activity.result.e_2 launcher = splashActivity.permissionLauncher;
                hg.j_2.e("launcher", launcher);
                Uri uri = Uri.parse("market://details?id=com.google.android.webview");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // FLAG_ACTIVITY_NO_HISTORY | FLAG_ACTIVITY_MULTIPLE_TASK
                intent.addFlags(1207959552);
                try {
                    launcher.a(intent);
                } catch (ActivityNotFoundException e) {
                    // No Play Store app: fall back to the web page
                    try {
                        launcher.a(new Intent("android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.webview")));
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            case 5: {
                AudioFragment audioFragment = (AudioFragment) target;
                int defaultTab = AudioFragment.DEFAULT_TAB;
                hg.j_2.e("this$0", audioFragment);
                audioFragment.setSearchMode(false);
                SearchCallback searchCallback = audioFragment.searchHost;
                if (searchCallback != null) {
                    // Passing null clears the host's query when search mode is turned off.
                    searchCallback.setListDefaultState(null);
                }
                KeyboardHelper keyboardHelper = audioFragment.getKeyboardHelper();
                EditText searchEditText = audioFragment.getBinding().searchEditText;
                hg.j_2.d("searchEditText", searchEditText);
                keyboardHelper.hideKeyboard(searchEditText);
                return;
            }
            case 6: {
                SearchVideoFragment searchVideoFragment = (SearchVideoFragment) target;
                int initialMode = SearchVideoFragment.INITIAL_MODE;
                hg.j_2.e("this$0", searchVideoFragment);
                searchVideoFragment.setSearchMode(true);
                AudioConverter.isSearchOpened = true;
                return;
            }
            case 7: {
                VideoFavFragment videoFavFragment = (VideoFavFragment) target;
                e0_2<Integer> videoCount = VideoFavFragment.videoCount;
                hg.j_2.e("this$0", videoFavFragment);
                videoFavFragment.checkStoragePermission(videoFavFragment.permissionLauncher, videoFavFragment.settingsLauncher);
                return;
            }
            case 8: {
                VideoSubPlaylistFragment subPlaylistFragment = (VideoSubPlaylistFragment) target;
                e0_2<Integer> playlistCount = VideoSubPlaylistFragment.playlistCount;
                hg.j_2.e("this$0", subPlaylistFragment);
                subPlaylistFragment.checkStoragePermission(subPlaylistFragment.createPlaylistLauncher, subPlaylistFragment.permissionLauncher);
                return;
            }
            case 9: {
                AudioFavouriteFragment audioFavouriteFragment = (AudioFavouriteFragment) target;
                e0_2<Integer> favouriteCount = AudioFavouriteFragment.favouriteCountLive;
                hg.j_2.e("this$0", audioFavouriteFragment);
                audioFavouriteFragment.checkStoragePermission(audioFavouriteFragment.pickerLauncher, audioFavouriteFragment.permissionLauncher);
                return;
            }
            default: {
                ExoPlayerFragment playerFragment = (ExoPlayerFragment) target;
                boolean trackingEnabled = ExoPlayerFragment.isTrackingEnabled;
                hg.j_2.e("this$0", playerFragment);
                PlayerHolder playerHolder = CommonUtils.loader;
                x1.l_2 player;
                Float volume;
                if (playerHolder != null && (player = playerHolder.player) != null) {
                    x1.l0_2 playerImpl = (x1.l0_2) player;
                    // Called before reading the volume field so the value read is the player's
                    // current one.
                    playerImpl.C1();
                    volume = playerImpl.a0;
                } else {
                    volume = null;
                }
                // Full volume means sound is on: toggle to muted, otherwise unmute
                if (volume != null && volume.floatValue() == 1.0F) {
                    PlayerHolder playerHolder2 = CommonUtils.loader;
                    x1.l_2 currentPlayer = playerHolder2 != null ? playerHolder2.player : null;
                    if (currentPlayer != null) {
                        ((x1.l0_2) currentPlayer).e(0.0F);
                    }
                    TextView textView = playerFragment.voiceOnLabel;
                    if (textView == null) {
                        hg.j_2.h("tvVoiceOn");
                        throw null;
                    }
                    textView.setText(playerFragment.S().getText(R.string.voice_off));
                    ImageView imageView = playerFragment.voiceOnIcon;
                    if (imageView == null) {
                        hg.j_2.h("ivVoiceOn");
                        throw null;
                    }
                    imageView.setImageResource(R.drawable.voice_off_ic);
                    return;
                }
                PlayerHolder playerHolder3 = CommonUtils.loader;
                x1.l_2 currentPlayer = playerHolder3 != null ? playerHolder3.player : null;
                if (currentPlayer != null) {
                    ((x1.l0_2) currentPlayer).e(1.0F);
                }
                TextView textView2 = playerFragment.voiceOnLabel;
                if (textView2 == null) {
                    hg.j_2.h("tvVoiceOn");
                    throw null;
                }
                textView2.setText(playerFragment.S().getText(R.string.voice_on));
                ImageView imageView2 = playerFragment.voiceOnIcon;
                if (imageView2 == null) {
                    hg.j_2.h("ivVoiceOn");
                    throw null;
                }
                imageView2.setImageResource(R.drawable.voice_on_ic);
                return;
            }
        }
    }
}
