/*
 * Starts playback when an item in the creations list is tapped; selection clearing and long clicks
 * are ignored.
 */
package app.creation

import app.media.connection.MusicServiceConnection
import app.media.entity.MusicEntity
import app.listeners.AudioItemListener

class CreationItemListener(private val fragment: MyCreationFragment) : AudioItemListener {
    override fun onItemClick(i: Int, musicEntity: MusicEntity) {
        // The queue is the adapter's current list, which a search may have filtered, so position i
        // indexes that list; MY_CREATION tags the source that the playback jobs check.
        fragment.musicServiceConnection.playSongs(
            fragment.myCreationAudioAdapter.currentList,
            musicEntity,
            i,
            {},
            {},
            MusicServiceConnection.Source.MY_CREATION
        )
    }

    override fun onSelectionCleared() {

    }

    override fun onItemLongClick(i: Int) {
    }

}
