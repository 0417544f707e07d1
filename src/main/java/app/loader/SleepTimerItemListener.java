/*
 * Item-click handler for a list in a dialog: it starts playback at the tapped position, then
 * closes the dialog if the host is still alive.
 */
package app.loader;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.lanrinor.media.player.views.activities.MusicPlayerActivity;
import androidx.media3.session.MediaController;

public final class SleepTimerItemListener implements AdapterView.OnItemClickListener {
    public final MusicPlayerActivity activity;
    public final AlertDialog dialog;

    public SleepTimerItemListener(MusicPlayerActivity musicPlayerActivity, AlertDialog alertDialog) {
        this.activity = musicPlayerActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i4 = MusicPlayerActivity.INITIAL_INDEX;
        MusicPlayerActivity musicPlayerActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(musicPlayerActivity, "this$0");
        // A null controller skips playback, but the dialog is still dismissed below.
        MediaController controller = musicPlayerActivity.getMusicController().controller;
        if (controller != null) {
            // The list position is used as the media item index; tapping the third row (position
            // 2) plays item 2 from 0 ms.
            controller.seekTo(i, 0L);
            controller.play();
        }
        // Once the host is destroyed or finishing, the dialog is left alone.
        if (musicPlayerActivity.getHostActivity().isDestroyed() || musicPlayerActivity.getHostActivity().isFinishing()) {
            return;
        }
        AlertDialog alertDialog = this.dialog;
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
