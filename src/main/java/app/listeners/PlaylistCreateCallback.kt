/*
 * Runs once a playlist has been created. It shows a message with the playlist name and hides the
 * keyboard from the name field. It then reopens the add-to-playlist dialog for the same video and
 * closes the create dialog.
 */
package app.listeners

import android.app.AlertDialog
import app.media.entity.VideoEntity
import app.ui.binding.CreatePlaylistDialogBinding

class PlaylistCreateCallback(
    private val owner: VideoAdapter,
    private val playlistName: String,
    private val binding: CreatePlaylistDialogBinding,
    private val video: VideoEntity,
    private val callback: PlaylistAdapter,
    private val dialog: AlertDialog
) : Function0<Unit> {
    override fun invoke() {
        VideoAdapter.showMessage(owner, "The playlist is created - $playlistName")
        owner.inputController.hideKeyboard(binding.playlistNameEditText)
        owner.showAddToPlaylistDialog(video, callback)
        dialog.dismiss()
    }
}
