/*
 * Reloads every video into the shared AudioConverter.selectedVideos list, drops favourites and
 * playlist entries for videos that are gone, then shows the result in the fragment's RecyclerView.
 * Loading and favourite pruning run in the caller's context. Playlist pruning is launched
 * separately on Dispatchers.IO. Display work runs inside withContext(fragment.appScope()) through
 * the callback passed to fragment.handleVideoList. The list is emptied before loading, so a failed
 * load leaves it empty and the no-videos text is shown.
 */
package app.playlist

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.media.entity.VideoEntity
import app.switcher.VideoCache as AudioConverter
import app.switcher.VideoLoader
import com.google.gson.reflect.TypeToken
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

class FetchDataCoroutine(private val fragment: VideoSubFragment) {

    suspend fun fetchData() {

        try {
            // Clearing first keeps old entries from mixing with the new scan. If loadAllVideos
            // throws, addAll never runs and the list stays empty.
            AudioConverter.selectedVideos.clear()
            AudioConverter.selectedVideos.addAll(
                VideoLoader.loadAllVideos(fragment.requireActivity())
            )
            Log.d(
                "videoSubFragmentLOG",
                "The video fragment on attach video List array Initialized -->" +
                        " ${AudioConverter.selectedVideos.size}"
            )

            // run this after you get data the list here
            fragment.favouriteViewModel.deleteMissingVideos(
                AudioConverter.selectedVideos.fromJson<ArrayList<VideoEntity>>()
            )

            val playListViewModel = fragment.playListViewModel
            // fetchData does not wait for this job, and the job is cancelled along with that view
            // model's scope. It is given the shared list itself, not a fromJson result.
            playListViewModel.viewModelScope.launch(Dispatchers.IO) {
                playListViewModel.deleteMissingVideosFromPlaylist(
                    AudioConverter.selectedVideos
                )
            }
        } catch (e: Exception) {
            // Errors from loading or pruning are only logged. The display step below still runs
            // with whatever selectedVideos holds at that point.
            VideoSubFragment.logMessage(
                fragment,
                "Message Exception Fetching Of Data -> ${e.message}"
            )
        }

        /**
         * ### *OPERATION NEAR MAIN THREAD IS EXECUTED INSIDE*
         */
        withContext(fragment.appScope()) {
            // The trailing lambda is the callback that handleVideoList runs, and all list and text
            // updates for the screen happen inside it.
            fragment.handleVideoList(
                AudioConverter.selectedVideos
            )
            {

                // Update UI on the main thread
                if(AudioConverter.selectedVideos.isNotEmpty()){

                    // Posts the sorted list to the UI thread. Once the fragment is detached,
                    // fragment.activity is null and nothing is posted.
                    fragment.activity?.runOnUiThread(
                        Runnable
                        {
                            // Submit it to the RecyclerView
                            fragment.videoAdapter.submitList(
                                fragment.sortList(
                                    AudioConverter.selectedVideos.fromJson<ArrayList<VideoEntity>>()
                                )
                            )
                        })

                    // The list is sorted again here for a direct submission from the current
                    // context.
                    val videoItems = fragment.sortList(
                        AudioConverter.selectedVideos.fromJson<ArrayList<VideoEntity>>()
                    )

                    // Setting itemAnimator to null stops the RecyclerView from animating the
                    // replacement of the whole list.
                    fragment.binding.videoRecyclerView.itemAnimator = null

                    // If sortList returns an empty list for a non-empty input, the no-videos text
                    // is shown and the unsorted list is submitted instead.
                    if (videoItems.isNotEmpty()) {

                        fragment.videoAdapter.submitList(videoItems)
                    } else {

                        fragment.activity?.runOnUiThread {

                            fragment.binding.noVideoText.text = fragment.requireActivity().getString(R.string.no_video_available)
                        }

                        fragment.videoAdapter.submitList(
                            AudioConverter.selectedVideos.fromJson<ArrayList<VideoEntity>>()
                        )
                    }

                }
                else{

                    // In the empty case the text is set twice, once through the UI thread and once
                    // directly. An empty list is then submitted so that any earlier rows are
                    // removed.
                    fragment.activity?.runOnUiThread {

                        fragment.binding.noVideoText.text = fragment.requireActivity().getString(R.string.no_video_available)
                    }

                    fragment.binding.noVideoText.text = fragment.requireActivity().getString(R.string.no_video_available)

                    fragment.binding.videoRecyclerView.itemAnimator = null
                    fragment.videoAdapter.submitList(

                        AudioConverter.selectedVideos.fromJson<ArrayList<VideoEntity>>()

                    )
                }


                VideoSubFragment.logMessage(fragment, "*** MAIN THREAD WORK IS DONE HERE ***")

            }

            Log.d("videoSubFragmentLOG", "THE VIDEO_LIST IS RE_SUBMITTED")


            // A last check after handleVideoList returns, which sets the no-videos text again when
            // nothing was found.
            if(AudioConverter.selectedVideos.isEmpty()){
                // Show that there are no videos in the storage
                fragment.binding.noVideoText.text  = fragment.requireActivity().getString(R.string.no_video_available)
            }

        }

    }

    /**
     * A Gson TypeToken that captures ArrayList<VideoEntity>, so the element type survives erasure
     * during deserialisation.
     */
    class VideoListTypeToken : TypeToken<ArrayList<VideoEntity >>()
}
