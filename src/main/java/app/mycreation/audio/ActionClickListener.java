/*
 * Runs one of four click behaviours, chosen by the action code given at construction, and casts
 * target and extra to the types that branch expects. Action 0 logs and closes an audio list bottom
 * sheet. Action 1 passes a tap on a creation audio row to the adapter's item listener. Action 2
 * dismisses a favourites dialog through the fragment's host activity. Any other value sets an
 * ExoPlayer fragment to 1.25x speed. A target or extra of the wrong type for the code fails with a
 * ClassCastException on click.
 */
package app.mycreation.audio;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.switcher.CommonUtils;

import app.ui.binding.VideoSpeedDialogBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.favourites.AudioFavouriteFragment;

import app.player.ExoPlayerFragment;

import app.util.Intrinsics;

import app.listeners.AudioItemListener;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value other than 0, 1 and 2 falls through to the 1.25x
     * speed branch.
     */
    public final int action;
    /**
     * The runtime types of extra and target must match the action; for example, action 1 needs a
     * MyCreationAudioAdapter target and one of its AudioViewHolders as extra.
     */
    public final Object extra;
    public final Object target;

    public ActionClickListener(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object extra = this.extra;
        Object target = this.target;
        switch (i) {
            case 0:
                AudioListAdapter audioListAdapter = (AudioListAdapter) target;
                BottomSheetDialog dialog = (BottomSheetDialog) extra;
                Intrinsics.e("this$0", audioListAdapter);
                Intrinsics.e("$dialog", dialog);
                Log.d("allSongsAdapter", "video cut is  TAPPED ***");
                dialog.dismiss();
                break;
            case 1:
                MyCreationAudioAdapter myCreationAudioAdapter = (MyCreationAudioAdapter) target;
                MyCreationAudioAdapter.AudioViewHolder audioViewHolder = (MyCreationAudioAdapter.AudioViewHolder) extra;
                Intrinsics.e("this$0", myCreationAudioAdapter);
                Intrinsics.e("this$1", audioViewHolder);
                // The keyboard is hidden against the adapter's root layout before the row is
                // reported. A null rootLayout ends the click with an exception.
                ConstraintLayout constraintLayout = myCreationAudioAdapter.rootLayout;
                if (constraintLayout == null) {
                    Intrinsics.h("rootLayout");
                    throw null;
                }
                myCreationAudioAdapter.inputController.hideKeyboard(constraintLayout);
                // The position is read at click time, so a row that moved after binding reports
                // its current index. A value of -1 (RecyclerView.NO_POSITION) means the holder is
                // no longer bound, and the tap is dropped.
                int position = audioViewHolder.getBindingAdapterPosition();
                if (position != -1) {
                    AudioItemListener itemClickListener = myCreationAudioAdapter.getController();
                    if (itemClickListener != null) {
                        // The entity comes from the adapter's current list at the same position,
                        // so the listener gets the index and the item together. With no controller
                        // set, nothing else happens.
                        itemClickListener.onItemClick(position, myCreationAudioAdapter.getCurrentList().get(position));
                    }
                }
                break;
            case 2:
                AudioFavouriteFragment audioFavouriteFragment = (AudioFavouriteFragment) target;
                AlertDialog alertDialog = (AlertDialog) extra;
                androidx.lifecycle.MutableLiveData<Integer> favouriteCountLive = AudioFavouriteFragment.favouriteCountLive;
                Intrinsics.e("this$0", audioFavouriteFragment);
                androidx.appcompat.app.AppCompatActivity hostActivity = audioFavouriteFragment.requireHostActivity();
                Intrinsics.b(alertDialog);
                // The favourites dialog is closed through CommonUtils, with the fragment's host
                // activity passed along with it.
                CommonUtils.dismissSafely(hostActivity, alertDialog);
                break;
            default:
                ExoPlayerFragment exoPlayerFragment = (ExoPlayerFragment) target;
                VideoSpeedDialogBinding videoSpeedDialogBinding = (VideoSpeedDialogBinding) extra;
                Intrinsics.e("this$0", exoPlayerFragment);
                Intrinsics.e("$videoSpeedDialogBinding", videoSpeedDialogBinding);
                // Only the fourth of the eight highlight flags is true, which marks the 1.25x
                // button. The player speed and the slider then get the same 1.25 value, so all
                // three agree.
                exoPlayerFragment.highlightSpeedButton(videoSpeedDialogBinding, false, false, false, true, false, false, false, false);
                exoPlayerFragment.changeSpeed(1.25f, false, true);
                exoPlayerFragment.updateSpeedSlider(videoSpeedDialogBinding, 1.25f);
                break;
        }
    }
}
