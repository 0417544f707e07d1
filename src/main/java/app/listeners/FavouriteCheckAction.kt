package app.listeners

import app.media.entity.FavouriteVideoEntity
import app.media.entity.VideoEntity
import app.viewmodel.jobs.UpdateFavouriteVideosPlaylistIdJob
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import hg.q_2
import s8.a_2

class FavouriteCheckAction(
    val list: ArrayList<FavouriteVideoEntity>,
    val fragment: PlaylistAdapter,
    val video: VideoEntity,
    val position: Int,
    val model: FavouriteViewModel,
    val state: q_2
) : (Any) -> Unit {
    /**
     * Argument must be a Boolean telling whether the video is a favourite.
     */
    override fun invoke(p1: Any) {
        val isFavourite = p1 as Boolean

        if (isFavourite) {
            // For a favourite, also starts a job that updates the playlist id using the key of the
            // row at position.
            list.add(fragment.toVideoEntity(video, position))
            a_2.y(
                a_2.w(model),
                null,
                0,
                UpdateFavouriteVideosPlaylistIdJob(
                    model,
                    video.path,
                    fragment.currentList[position].keyId,
                    null
                ),
                3
            )
        } else if (state.v) {

            list.add(fragment.toVideoEntity(video, position))

        } else fragment.logPlaylist("The Else Status checkVideoFavStatus -> ${state.v}")
    }
}
