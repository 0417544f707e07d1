/*
 * Closes the dialog first, then asks the adapter owner to show the add-to-playlist sheet for the
 * video and owner.
 */
package app.listeners

import android.app.AlertDialog
import app.media.entity.VideoEntity

class ConfirmDeleteAction(
    val dialog: AlertDialog,
    val adapter: AudioAdapterOwner,
    val video: VideoEntity,
    val owner: PlaylistAdapter
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        adapter.showAddToPlaylistSheet(video, owner)
    }
}
