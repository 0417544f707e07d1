/*
 * Handles taps from the video list adapter. A video tap loads the adapter's current list into
 * ExoPlayerActivity2's static state and opens that activity at the tapped position. openMyCreation
 * switches the main screen's bottom navigation tab.
 */
package app.playlist

import android.content.Intent
import androidx.core.content.ContextCompat
import app.listeners.VideoAdapterListener
import app.media.entity.MusicEntity as MediaEntity
import app.media.entity.VideoEntity
import app.switcher.VideoCache as AudioConverter
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.ExoPlayerActivity2
import com.lanrinor.media.player.views.activities.MainActivity
import java.util.ArrayList

class VideoItemClickListener(private val fragment: VideoSubFragment) : VideoAdapterListener {

    override fun onMediaClick(pos: Int, item: MediaEntity) {
    }

    override fun openMyCreation() {
        // If the host is not a MainActivity, the as? cast gives null and nothing changes.
        val activity = (fragment.requireActivity() as? MainActivity)
        activity?.binding?.bottomNavigation?.selectedItemId = R.id.mycreation
    }

    override fun onVideoClick(position: Int) {

        fragment.scrollPosition = position

        // position must be a valid index into currentList and the item there must be a
        // VideoEntity, or this line throws.
        val videoItem = fragment.videoAdapter.currentList[position] as VideoEntity


        fragment.keyboardHelper().hideKeyboard(fragment.binding.root)
        AudioConverter.currentVideo = null
        AudioConverter.currentFolder = null

        AudioConverter.currentVideo = videoItem


        // The player queue is the list exactly as the adapter currently holds it, in that order,
        // so currentPosition lines up with the tapped row.
        val videoItems = fragment.videoAdapter.currentList

            val itemList =  videoItems.fromJson<ArrayList<VideoEntity>>()

        // An initialised player list is cleared and reused. Otherwise a new one is created before
        // it is filled.
        if (ExoPlayerActivity2.isPlayerListInitialized()) {
            ExoPlayerActivity2.playerList?.clear()
        } else {
            ExoPlayerActivity2.playerList = ArrayList()
        }
        ExoPlayerActivity2.playerList?.addAll(itemList)
        ExoPlayerActivity2.currentPosition = position
        ExoPlayerActivity2.isPlaylistMode = false
        // A running player is released before the activity is started with the new queue and
        // position.
        if (ExoPlayerActivity2.isPlayerActive) {
            ExoPlayerActivity2.releasePlayer()
        }


        val activityIntent = Intent(
            fragment.requireContext(),
            ExoPlayerActivity2::class.java
        )
        ContextCompat.startActivity(
            fragment.requireActivity(),
            activityIntent,
            null
        )
    }
}
