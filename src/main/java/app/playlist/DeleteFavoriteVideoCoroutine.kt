package app.playlist

import app.media.entity.FavouriteVideoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the selected favourites (their video ids) from the database, then shows the rest
 * with no row selected.
 */
class DeleteFavoriteVideoCoroutine(
    private val fragment: VideoFavFragment,
    private val itemList: ArrayList<FavouriteVideoEntity>,
    private val videoIds: ArrayList<String>,
    private val selectedVideos: ArrayList<FavouriteVideoEntity>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Rows are deleted on IO before the in-memory list changes. If deleteMany throws, itemList
        // and the screen stay as they were.
        withContext(Dispatchers.IO) {
            fragment.favouriteViewModel.favouriteDAO.deleteMany(videoIds)
        }
        // Matching uses equals, so every copy of a selected item is removed; the set makes each
        // lookup constant time.
        itemList.removeAll(selectedVideos.toSet())
        withContext(Dispatchers.Main) {
            // updateFavourites also clears the selection flags and resets checkedCount to 0.
            fragment.updateFavourites(itemList)
        }
    }
}
