package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Confirm button of the playlist video delete dialog. The row at position is already marked for
 * deletion; the playlist's action listener deletes the marked video, as it does when no
 * confirmation is asked, and the dialog closes.
 */
class DeleteConfirmClickListener(
    private val adapter: PlaylistAdapter,
    private val position: Int,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.playlistActionListener?.onDeleteVideo()
        dialog.dismiss()
    }
}
