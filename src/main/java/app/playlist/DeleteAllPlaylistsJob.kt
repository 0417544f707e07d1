package app.playlist

import app.media.model.PlaylistItem
import s8.CoroutineUtils

internal suspend fun deleteAllPlaylistsJob(
    fragment: VideoSubPlaylistFragment,
    currentList: ArrayList<PlaylistItem>,
    playlistIds: ArrayList<Long>,
    selectedPlaylists: ArrayList<PlaylistItem>
) {

    VideoSubPlaylistFragment.deletePlaylists(fragment, currentList, playlistIds, selectedPlaylists)
    // Clear flags first so the resubmitted list shows no rows as selected.
    currentList.forEach {
        it.is_selected = false
    }
    // Adapter state and the count are changed only inside the fragment's scope, after deletion and
    // flag clearing finish.
    CoroutineUtils.withScope(fragment.appScope()) {

        fragment.playListAdapter.is_selection_mode = false
        fragment.playListAdapter.submitList(currentList)
            VideoSubPlaylistFragment.playlistCount.value = 0
    }
}
