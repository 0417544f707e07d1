/*
 * Callback that is told whether a video is already a favourite. If it is, it only shows a toast;
 * otherwise it adds the video through favouriteViewModel and then shows a success toast.
 */
package app.listeners

import android.widget.Toast
import app.media.entity.FavouriteVideoEntity
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

class FavouriteResultAction(private val audioAdapterOwner: AudioAdapterOwner, private val favouriteViewModel: FavouriteViewModel, private val video: FavouriteVideoEntity) : (Boolean) -> Unit {
    override fun invoke(videoExist: Boolean) {
        if(videoExist){
            // Nothing is written for a video that already exists, so repeated taps add no second
            // row.
            Toast.makeText(audioAdapterOwner.context, R.string.the_video_is_already_in_favourite, Toast.LENGTH_SHORT).show()
        }
        else{
            favouriteViewModel.addVideoToFavourite(video)
            Toast.makeText(audioAdapterOwner.context, R.string.video_added_in_favourite, Toast.LENGTH_SHORT).show()
        }
    }
}
