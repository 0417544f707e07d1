package app.listeners

import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import app.media.model.PlaylistItem
import app.playlist.PlaylistListTypeToken

class RemoveItemAction(
    val adapter: PlaylistAdapter,
    val position: Int,
    val dialog: AlertDialog
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val isConfirmed = p1 as Boolean
        // A new list is built because submitList diffs against the old instance, which must not be
        // changed in place.
        val currentList = adapter.getCurrentList()

        // Create deep copy safely
        val newList = try {
            Gson().let { gson ->
                gson.fromJson<ArrayList<PlaylistItem>>(gson.toJson(currentList), PlaylistListTypeToken().type)
            }
        } catch (e: Exception) {
            // Fallback to shallow copy if deep copy fails
            ArrayList(currentList)
        }

        // The row is removed only when isConfirmed is true; an out-of-range position throws.
        if (isConfirmed) {
            newList.removeAt(position)
            adapter.submitList(newList)
        }
        dialog.dismiss()

    }
}
