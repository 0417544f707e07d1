/*
 * Asks the favourite DAO whether the video id is in favourites, then passes the Boolean answer
 * straight to the callback on the coroutine that ran the query.
 */
package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

class IsVideoInFavouriteWithPlaylistIdZeroJob(
    private val callback: (Boolean) -> Unit,
    private val viewModel: FavouriteViewModel,
    private val videoId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val inFav = viewModel.favouriteDAO.checkVideoInFavourite(videoId)
        callback.invoke(inFav)
    }
}
