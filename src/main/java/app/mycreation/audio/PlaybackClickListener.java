/*
 * Handles several playback controls, chosen by the action code given at construction. Action 0
 * logs the add-to-playlist tap and closes an audio list bottom sheet. Action 1 toggles play and
 * pause in MusicPlayerActivity. Action 2 resets that activity's speed to 1.0x. Any value other
 * than 0 to 3 sets an ExoPlayer fragment to 2.0x. Owner and extra are cast to the types the chosen
 * action expects.
 */
package app.mycreation.audio;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.switcher.AnalyticsHelper;

import app.ui.binding.MusicPlayerBinding;
import app.ui.binding.VideoSpeedDialogBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;

import app.creation.FavouriteFragment;

import app.player.ExoPlayerFragment;

import app.util.Intrinsics;

public final class PlaybackClickListener implements View.OnClickListener {
    public final int action;
    public final Object extra;
    public final Object owner;

    public PlaybackClickListener(Object owner, int action, Object extra) {
        this.action = action;
        this.owner = owner;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageView imageView;
        int i = this.action;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (i) {
            case 0:
                AudioListAdapter audioListAdapter = (AudioListAdapter) owner;
                BottomSheetDialog dialog = (BottomSheetDialog) extra;
                Intrinsics.e("this$0", audioListAdapter);
                Intrinsics.e("$dialog", dialog);
                Log.d("allSongsAdapter", "add to playlist is  TAPPED ***");
                dialog.dismiss();
                break;
            case 1:
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) owner;
                MusicPlayerBinding musicPlayerBinding = (MusicPlayerBinding) extra;
                Intrinsics.e("this$0", musicPlayerActivity);
                Intrinsics.e("$this_with", musicPlayerBinding);
                // The current playing state decides both the command and the icon. While playing,
                // a tap pauses, logs pauseButtonTag and shows the play icon. Otherwise it plays,
                // logs playButtonTag and shows the pause icon.
                if (musicPlayerActivity.getMusicController().isPlaying()) {
                    musicPlayerActivity.getMusicController().pause();
                    AnalyticsHelper.INSTANCE.logEventWithToast(musicPlayerActivity.getAppContext(), musicPlayerActivity.pauseButtonTag);
                    imageView = musicPlayerBinding.playPauseButton;
                    // i is reused to hold the drawable id; the branch has already been chosen, so
                    // the action value is not needed again.
                    i = R.drawable.play_icon;
                } else {
                    musicPlayerActivity.getMusicController().play();
                    AnalyticsHelper.INSTANCE.logEventWithToast(musicPlayerActivity.getAppContext(), musicPlayerActivity.playButtonTag);
                    imageView = musicPlayerBinding.playPauseButton;
                    i = R.drawable.pause_icon;
                }
                // The same icon update runs after both branches, so the button always shows the
                // action the next tap will perform.
                imageView.setImageResource(i);
                break;
            case 2:
                MusicPlayerActivity musicPlayerActivity2 = (MusicPlayerActivity) owner;
                VideoSpeedDialogBinding videoSpeedDialogBinding = (VideoSpeedDialogBinding) extra;
                Intrinsics.e("this$0", musicPlayerActivity2);
                Intrinsics.e("$videoSpeedDialogBinding", videoSpeedDialogBinding);
                // Only the third of the eight flags is true, which highlights the 1.0x button. The
                // speed and the slider both get 1.0, so the button, player and slider agree.
                musicPlayerActivity2.highlightSpeedButton(videoSpeedDialogBinding, false, false, true, false, false, false, false, false);
                musicPlayerActivity2.applySpeed(1.0f, false, true);
                musicPlayerActivity2.updateSpeedSlider(videoSpeedDialogBinding, 1.0f);
                break;
            case 3:
                FavouriteFragment favouriteFragment = (FavouriteFragment) owner;
                androidx.lifecycle.MutableLiveData<Integer> favouriteCount = FavouriteFragment.favouriteCount;
                Intrinsics.e("this$0", favouriteFragment);
                Intrinsics.h("favouriteAdapter");
                throw null;
            default:
                ExoPlayerFragment exoPlayerFragment = (ExoPlayerFragment) owner;
                VideoSpeedDialogBinding speedDialogBinding = (VideoSpeedDialogBinding) extra;
                Intrinsics.e("this$0", exoPlayerFragment);
                Intrinsics.e("$videoSpeedDialogBinding", speedDialogBinding);
                // Here the sixth flag is set, which marks the 2.0x button, and 2.0 is applied to
                // both the player and the slider.
                exoPlayerFragment.highlightSpeedButton(speedDialogBinding, false, false, false, false, false, true, false, false);
                exoPlayerFragment.changeSpeed(2.0f, false, true);
                exoPlayerFragment.updateSpeedSlider(speedDialogBinding, 2.0f);
                break;
        }
    }
}
