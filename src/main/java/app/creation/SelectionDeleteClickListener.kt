package app.creation

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import app.listeners.DialogClickListener
import app.playlist.VideoSubPlaylistFragment
import app.ui.binding.VideoDeleteDialogBinding
import listeners.DialogDismissClickListener

/**
 * The selection toolbar's delete button (VideoFragment.deleteButton): on the folders page (tab 1)
 * the page's delete of the selected folders; on the playlists page (tab 2) a confirm dialog whose
 * confirm button deletes the selected playlists (DialogClickListener case 8).
 */
class SelectionDeleteClickListener(private val owner: VideoFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any other tab does nothing.
        when (owner.screenState.value) {
            1 -> owner.folderSubListener?.togglePlayback()
            2 -> {
                // Throws ClassCastException if the playlists page's listener is not a
                // VideoSubPlaylistFragment.
                val page = owner.videoSubListener as VideoSubPlaylistFragment
                val binding = VideoDeleteDialogBinding.inflate(LayoutInflater.from(owner.requireActivity()))
                // Not cancelable, so the dialog closes only through its confirm or cancel button.
                val dialog = AlertDialog.Builder(owner.requireActivity()).setView(binding.root).setCancelable(false).create()
                binding.confirmButton.setOnClickListener(DialogClickListener(page, 8, dialog))
                binding.cancelButton.setOnClickListener(DialogDismissClickListener(1, dialog))
                dialog.show()
            }
        }
    }
}
