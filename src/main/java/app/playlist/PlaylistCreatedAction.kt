/*
 * Closes the create-playlist dialog once a playlist exists: logs its name, resets the shared
 * playlistCount to 0, turns off adapter selection, hides the keyboard and dismisses the dialog.
 */
package app.playlist

import android.app.AlertDialog
import app.ui.binding.CreatePlaylistDialogBinding

class PlaylistCreatedAction(
    private val fragment: VideoSubPlaylistFragment,
    private val playlistName: String,
    private val binding: CreatePlaylistDialogBinding,
    private val dialog: AlertDialog
) : () -> Unit {
    override fun invoke() {
        VideoSubPlaylistFragment.logDebug(fragment, "The playlist is created - $playlistName")
        VideoSubPlaylistFragment.playlistCount.value = 0
        fragment.playListAdapter.isPlaylistSelectable = false
        fragment.getKeyboardUtils().hideKeyboard(binding.root)
        dialog.dismiss()
    }
}
