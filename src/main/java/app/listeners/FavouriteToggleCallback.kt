/*
 * Callback told whether a video is already a favourite. If it is, it only shows a short toast
 * saying so. Otherwise it asks FavouriteViewModel to add the entity and then toasts success.
 */
package app.listeners

import android.widget.Toast
import app.media.entity.FavouriteVideoEntity
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

class FavouriteToggleCallback(
    private val adapter: VideoListAdapter,
    private val favouriteViewModel: FavouriteViewModel,
    private val video: FavouriteVideoEntity
) : Function1<Boolean, Unit> {
    override fun invoke(isAlreadyInFavourite: Boolean) {
        if (isAlreadyInFavourite) {
            Toast.makeText(
                adapter.activity,
                adapter.activity.getString(R.string.the_video_is_already_in_favourite),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The add runs only on the false branch, so this callback never inserts a video that
            // was reported as present.
            favouriteViewModel.addVideoToFavourite(video)
            Toast.makeText(
                adapter.activity,
                adapter.activity.getString(R.string.video_added_in_favourite),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
