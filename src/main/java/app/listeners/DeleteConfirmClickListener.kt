package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.viewmodel.jobs.DeleteSinglePlaylistJob
import kotlinx.coroutines.launch

/**
 * Confirm button of the playlist menu's delete dialog: as BottomSheetOptionClickListener case 0,
 * the playlist at position and its video rows go from the database (DeleteSinglePlaylistJob), then
 * RemoveItemAction drops its row and closes the dialog.
 */
class DeleteConfirmClickListener(
    private val adapter: PlaylistAdapter,
    private val position: Int,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // position must be valid in currentList at click time. The id is read now, and the delete
        // runs later in the job.
        val id = adapter.currentList[position].id
        val viewModel = adapter.playListViewModel
        // The job is tied to the view model's scope, so it keeps running after the dialog closes,
        // until the view model is cleared.
        viewModel.viewModelScope.launch(block = DeleteSinglePlaylistJob(viewModel, id, RemoveItemAction(adapter, position, dialog)))
    }
}
