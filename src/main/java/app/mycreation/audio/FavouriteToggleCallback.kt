package app.mycreation.audio

import androidx.lifecycle.viewModelScope
import app.switcher.CommonUtils
import app.viewmodel.jobs.DeleteSpecificAudiosFromFavouriteJob
import com.lanrinor.media.player.R
import kotlinx.coroutines.launch

/**
 * Answer of the favourite lookup when the song menu's favourite row is tapped: a song that is a
 * favourite already is removed from the favourite audios (by path and id, as the player's toggle
 * does), any other is added; a toast says which.
 */
class FavouriteToggleCallback(private val adapter: AudioListAdapter, private val position: Int) : (Boolean) -> Unit {
    override fun invoke(isFavourite: Boolean) {
        // The row is read by position when the answer arrives, so position must still point at the
        // same song.
        val song = adapter.getItem(position)
        val viewModel = adapter.favouriteViewModel
        if (isFavourite) {
            // The removal runs in the view model's scope, so it outlives the sheet. The toast can
            // show before the removal has finished.
            viewModel.viewModelScope.launch(block = DeleteSpecificAudiosFromFavouriteJob(viewModel, song.path, song.id))
            CommonUtils.showToast(adapter.context, adapter.context.getString(R.string.favorite_remove))
        } else {
            viewModel.addAudioToFavourite(song)
            CommonUtils.showToast(adapter.context, adapter.context.getString(R.string.favorite_add))
        }
    }
}
