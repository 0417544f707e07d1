/*
 * Fills the video list from the shared selectedVideos cache. When the cache is non-empty, the list
 * is shown and a sorted deepCopy is stored in videoItems and submitted; when it is empty, the
 * empty state is shown and a copy is submitted.
 */
package app.playlist

import android.util.Log
import app.switcher.VideoCache as AudioConverter

class VideoListMainLoader(private val fragment: VideoSubFragment) : () -> Unit {
    override fun invoke() {
        if (AudioConverter.selectedVideos.isNotEmpty()) {
            fragment.activity?.runOnUiThread(ShowRecyclerStateAction(fragment))

            fragment.videoItems = fragment.sortList(deepCopy(AudioConverter.selectedVideos))

            // With no item animator, submitted changes appear without RecyclerView's change
            // animations.
            fragment.binding.videoRecyclerView.itemAnimator = null

            // The else branch runs only if sortList returns an empty list for a non-empty input.
            if (fragment.videoItems!!.isNotEmpty()) {
                fragment.videoAdapter.submitList(fragment.videoItems)
            } else {
                fragment.activity?.runOnUiThread(HideRecyclerStateAction(fragment))
                fragment.videoAdapter.submitList(deepCopy(AudioConverter.selectedVideos))
            }
        } else {
            fragment.activity?.runOnUiThread(HideRecyclerStateAction(fragment))

            fragment.binding.videoRecyclerView.itemAnimator = null

            fragment.videoAdapter.submitList(deepCopy(AudioConverter.selectedVideos))
        }

        VideoSubFragment.logMessage(fragment, "*** POLLUTE RECYCLER_VIEW FUNCTIONS IS CALLED ***")

        Log.d("videoSubFragmentLOG", "*** MAIN THREAD WORK IS DONE HERE ***")
    }
}
