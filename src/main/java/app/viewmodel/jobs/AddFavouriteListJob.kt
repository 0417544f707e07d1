package app.viewmodel.jobs

import app.media.entity.FavouriteVideoEntity
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

/**
 * Writes the whole list in one DAO call rather than one insert per item.
 */
class AddFavouriteListJob(
    private val viewModel: FavouriteViewModel,
    private val audios: List<FavouriteVideoEntity>
) {
    fun run() {
        viewModel.favouriteDAO.insertAll(audios)
    }
}
