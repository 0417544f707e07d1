/*
 * Removes the chosen favourite audios from the shown list, launches DeleteAllFavAudiosByVideoIdJob
 * with their ids on the view model scope, then leaves selection mode. The fragment starts it
 * through invoke. run edits the shared audios list first, then switches to fragment.appScope,
 * where the adapter receives the list and both counters get new values.
 */
package app.favourites

import androidx.lifecycle.viewModelScope
import app.media.entity.FavouriteAudioEntity
import app.viewmodel.jobs.DeleteAllFavAudiosByVideoIdJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DeleteFavoriteAudioCoroutine(
    private val fragment: AudioFavouriteFragment,
    private val audios: ArrayList<FavouriteAudioEntity>,
    private val ids: ArrayList<String>,
    private val toRemove: ArrayList<FavouriteAudioEntity>
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        // With nothing chosen, no job starts and nothing is removed, but the checkboxes and
        // counters are still reset.
        if (!ids.isEmpty() || !toRemove.isEmpty()) {
            val viewModel = fragment.favouriteViewModel
            viewModel.viewModelScope.launch(block = DeleteAllFavAudiosByVideoIdJob(viewModel, ids))
            audios.removeAll(toRemove.toSet())
        }
        audios.forEach { audio -> audio.isCheckBoxVisible = false }
        withContext(fragment.appScope) {
            fragment.favouriteAudioAdapter.isSelectionMode = false
            fragment.favouriteAudioAdapter.submitList(audios)
            AudioFavouriteFragment.selectedCountLive.postValue(0)
            AudioFavouriteFragment.favouriteCountLive.postValue(audios.size)
        }
    }

    /** Lets the fragment launch this deletion as a coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) = run()
}
