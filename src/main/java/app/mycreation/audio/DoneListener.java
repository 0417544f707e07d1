/*
 * Closes an AlertDialog on click. Action 0, 1, 2 and every other value all do the same thing:
 * dismiss the dialog passed in at construction.
 */
package app.mycreation.audio;

import android.app.AlertDialog;
import android.view.View;

import app.switcher.VideoCache;

import com.lanrinor.media.player.views.activities.SettingsActivity;

import app.playlist.VideoFavFragment;

public final class DoneListener implements View.OnClickListener {
    public final int action;
    /**
     * Must be non-null, because every click dismisses it without a check.
     */
    public final AlertDialog dialog;

    public DoneListener(AlertDialog alertDialog, int i) {
        this.action = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AlertDialog alertDialog = this.dialog;
        switch (i) {
            case 0:
                alertDialog.dismiss();
                break;
            case 1:
                VideoCache audioConverter = VideoCache.INSTANCE;
                alertDialog.dismiss();
                break;
            case 2:
                int defaultCode = SettingsActivity.DEFAULT_CODE;
                alertDialog.dismiss();
                break;
            default:
                androidx.lifecycle.MutableLiveData<Integer> videoCount = VideoFavFragment.videoCount;
                alertDialog.dismiss();
                break;
        }
    }
}
