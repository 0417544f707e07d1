/*
 * Callback that sorts a video by its favourite status. A favourite is added to the shared list and
 * starts a playlist-id update job; any other video follows the shared BooleanRef flag.
 */
package app.listeners

import app.media.entity.FavouriteVideoEntity
import app.media.entity.VideoEntity
import app.viewmodel.jobs.UpdateFavouriteVideosPlaylistIdJob
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import kotlin.jvm.internal.Ref.BooleanRef
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FavouriteCheckAction(
    val list: ArrayList<FavouriteVideoEntity>,
    val fragment: PlaylistAdapter,
    val video: VideoEntity,
    val position: Int,
    val model: FavouriteViewModel,
    val state: BooleanRef
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val isFavourite = p1 as Boolean

        if (isFavourite) {
            list.add(fragment.toVideoEntity(video, position))
            model.viewModelScope.launch {
                // The id is read from the adapter's current list at position when the coroutine
                // body runs.
                UpdateFavouriteVideosPlaylistIdJob(
                    model,
                    video.path,
                    fragment.currentList[position].id
                ).invoke(this)
            }
        } else if (state.element) {

            // If the flag is set, the video is added without the job; if the flag is clear, the
            // status is only logged.
            list.add(fragment.toVideoEntity(video, position))

        } else fragment.logPlaylist("The Else Status checkVideoFavStatus -> ${state.element}")
    }
}
