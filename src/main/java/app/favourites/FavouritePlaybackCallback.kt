/*
 * Turns a tap on a favourite row into playback of the favourites the list currently shows, then
 * opens the player screen once playback succeeds; the long-click and selection-cleared callbacks
 * do nothing.
 */
package app.favourites

import android.content.Intent
import android.util.Log
import app.media.connection.MusicServiceConnection
import app.listeners.AudioItemListener as BannerView
import app.media.entity.MusicEntity
import app.switcher.CommonUtils
import com.lanrinor.media.player.views.activities.MusicPlayerActivity

class FavouritePlaybackCallback(private val fragment: AudioFavouriteFragment) : BannerView {

    override fun onItemClick(index: Int, song: MusicEntity) {
        // Built from the adapter's current list, so during a search only the filtered favourites
        // are queued, and index matches the tapped row's position among them.
        val favouriteList = fragment.favouriteAudioAdapter.currentList.map { CommonUtils.toEntity(it) }
        Log.d("AudioFavFragmentLOG", "\n\t==> FAVOURITE_LIST: $favouriteList")
        Log.d("AudioFavFragmentLOG", "\n\t==> FAVOURITE_LIST_SIZE: ${favouriteList.size}")

        fragment.musicServiceConnection.playSongs(
            list = favouriteList,
            song = song,
            songIndex = index,
            onSuccess = {
                fragment.startActivity(Intent(fragment.requireActivity(), MusicPlayerActivity::class.java))
            },
            onFailure = {},
            source = MusicServiceConnection.Source.FAVOURITE
        )
    }

    override fun onSelectionCleared() {}

    override fun onItemLongClick(value: Int) {}
}
