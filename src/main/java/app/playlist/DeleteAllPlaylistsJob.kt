/*
 * Deletes the selected playlists through VideoSubPlaylistFragment.deletePlaylists and clears every
 * item's selection flag. Then, on the fragment's appScope context, it leaves selection mode,
 * resubmits the list and resets the shared playlistCount to 0.
 */
package app.playlist

import app.media.model.PlaylistItem
import kotlinx.coroutines.withContext

internal suspend fun deleteAllPlaylistsJob(
    fragment: VideoSubPlaylistFragment,
    currentList: ArrayList<PlaylistItem>,
    playlistIds: ArrayList<Long>,
    selectedPlaylists: ArrayList<PlaylistItem>
) {

    VideoSubPlaylistFragment.deletePlaylists(fragment, currentList, playlistIds, selectedPlaylists)
    currentList.forEach {
        it.isSelected = false
    }
    withContext(fragment.appScope()) {

        fragment.playListAdapter.isPlaylistSelectable = false
        fragment.playListAdapter.submitList(currentList)
            VideoSubPlaylistFragment.playlistCount.value = 0
    }
}
