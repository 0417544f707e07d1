package app.favourites

import android.content.Intent
import app.listeners.AudioItemListener
import app.media.connection.MusicServiceConnection
import app.media.entity.MusicEntity
import com.lanrinor.media.player.views.activities.MusicPlayerActivity

/**
 * The all-songs list's row callbacks: a tapped song starts the queue of the rows the adapter shows
 * (the search-filtered or sorted list) from that row, and the player screen opens once the player
 * has it.
 */
class SongClickListener(private val fragment: SongListFragment) : AudioItemListener {

    override fun onItemClick(position: Int, item: MusicEntity) {
        // The queue is built from the list the adapter shows when the row is tapped, so position
        // indexes that same list. The player screen opens only from onSuccess; a failed start
        // leaves the list on screen.
        fragment.musicServiceConnection.playSongs(
            list = fragment.allSongsAdapter.currentList,
            song = item,
            songIndex = position,
            onSuccess = {
                fragment.startActivity(Intent(fragment.requireActivity(), MusicPlayerActivity::class.java))
            },
            onFailure = {},
            source = MusicServiceConnection.Source.ALL_SONGS
        )
    }

    override fun onSelectionCleared() {}

    override fun onItemLongClick(position: Int) {}
}
