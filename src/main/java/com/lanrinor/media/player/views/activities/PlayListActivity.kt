/*
 * Shows the videos of one playlist and lets the user select among them. onCreate wires the adapter
 * to this activity and both view models, then loads the playlist's videos from the DAO on a
 * background coroutine and hands them to the list on the main thread. Two shared LiveData counters
 * drive the screen: videoCount switches between the list and the empty view, and
 * selectedVideoCount switches the title and the action button. playListId must be set before the
 * activity is created, because the load reads it.
 */
package com.lanrinor.media.player.views.activities

import app.listeners.VideoListAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.PlayListBinding
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel
import app.loader.ClickActionHandler
import app.loader.PlayListActivityBase
import app.media.entity.VideoEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.player.listeners.AppFeedbackClickListener as FeedbackClickListener

class PlayListActivity : PlayListActivityBase() {

    @JvmField val logTag = "playListActivityLOG"

    companion object {
        /**
         * Read only inside onCreate's load coroutine, so it must be set before the activity
         * starts; it keeps its default 0 until then.
         */
        @JvmField
        var playListId: Long = 0
        /**
         * Lives in the companion, so it keeps its value between activity instances; onMediaChanged
         * puts it back to 0 so the next screen starts with nothing selected.
         */
        @JvmField
        val selectedVideoCount = MutableLiveData<Int>()
        @JvmField
        val videoCount = MutableLiveData<Int>()

        /**
         * true shows the list and hides the empty view and add button; false does the reverse, so
         * exactly one of the two states is on screen.
         */
        private fun setContentVisibility(activity: PlayListActivity, contentVisible: Boolean) {
            if (contentVisible) {
                activity.binding.recyclerView.visibility = View.VISIBLE
                activity.binding.emptyView.visibility = View.GONE
                activity.binding.addButton.visibility = View.GONE
            } else {
                activity.binding.recyclerView.visibility = View.GONE
                activity.binding.emptyView.visibility = View.VISIBLE
                activity.binding.addButton.visibility = View.VISIBLE
            }
        }
    }

    lateinit var adapter: VideoListAdapter

    /** The list's adapter, as the delete job reads it. */
    fun listAdapter(): VideoListAdapter = adapter
    val playListViewModel: PlayListViewModel by viewModels()
    private val favouriteViewModel: FavouriteViewModel by viewModels()

    lateinit var binding: PlayListBinding
    var videos: ArrayList<VideoEntity> = ArrayList()

    override fun onMediaChanged() {
        // Reset before finish so the shared counter does not carry this screen's selection into
        // the next one.
        selectedVideoCount.value = 0
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        adapter.apply {
            this.activity = this@PlayListActivity
            this.playListViewModel = this@PlayListActivity.playListViewModel
            this.favouriteViewModel = this@PlayListActivity.favouriteViewModel
        }

        // The DAO query runs off the main thread, and the result replaces videos before any view
        // is touched.
        backgroundScope.launch {
            Log.d(logTag, "*** PLAY LIST ID FROM THE EXTRA --> $playListId ***")
            videos = playListViewModel.playlistDAO.getPlayListVideos(playListId) as ArrayList<VideoEntity>
            // LiveData.value may only be set on the main thread, so the count and the adapter
            // setup happen inside this block.
            withContext(mainCoroutineScope) {
                if (videos.isNotEmpty()) {
                    videoCount.value = videos.size
                    if (videos.isNotEmpty()) {
                        binding.recyclerView.layoutManager = LinearLayoutManager(this@PlayListActivity)
                        binding.recyclerView.adapter = adapter
                        adapter.submitList(videos)
                    }
                } else {
                    // An empty playlist still posts 0, so the videoCount observer shows the empty
                    // view and the add button.
                    videoCount.value = videos.size
                }
            }
        }

        // Bound to this activity's lifecycle; a count of 2 shows "2 Videos Selected" with the
        // action button, and 0 restores the default title and hides the button.
        selectedVideoCount.observe(this) { count ->
            if (count >= 1) {
                binding.titleText.text = "$count Videos Selected"
                binding.actionButton.visibility = View.VISIBLE
            } else {
                binding.titleText.text = "Videos In Playlist"
                binding.actionButton.visibility = View.GONE
            }
        }

        videoCount.observe(this) { count ->
            if (count >= 1) {
                setContentVisibility(this, true)
            } else {
                setContentVisibility(this, false)
            }
        }

        binding.actionButton.setOnClickListener(ClickActionHandler(1, this))
        binding.feedbackButton.setOnClickListener(FeedbackClickListener(3, this))
    }
}
