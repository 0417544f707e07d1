/*
 * Callback that receives whether a video is already a favourite. If it is, the callback only shows
 * a toast. Otherwise it adds the video through the view model and then confirms with a toast.
 */
package app.listeners

import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import app.media.entity.FavouriteVideoEntity
import app.switcher.showToast

class AddFavouriteAction(val fragment: VideoAdapter, val viewModel: FavouriteViewModel, val video: FavouriteVideoEntity) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // A non-Boolean argument throws ClassCastException.
        val isExist = p1 as Boolean
        if (isExist) {
            showToast(
                fragment.context,
                fragment.context.getString(R.string.the_video_is_already_in_favourite)
            )
        } else {
            viewModel.addVideoToFavourite(video)
            showToast(
                fragment.context,
                fragment.context.getString(R.string.video_added_in_favourite)
            )
        }
    }
}
