package com.lanrinor.media.player.views.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.data.PlaylistDao
import app.media.entity.PlaylistEntity
import app.media.entity.VideoEntity
import app.viewmodel.jobs.DeleteMissingVideosFromPlaylistJob
import kotlinx.coroutines.launch

/**
 * Playlist data is exposed both as LiveData streams and as one-off callback reads.
 */
class PlayListViewModel(
    @JvmField val playlistDAO: PlaylistDao
) : ViewModel() {

    /** The playlist DAO, as the playlist dialogs read it. */
    @JvmField
    val playlistDao: PlaylistDao = playlistDAO

    /**
     * Both LiveData fields are built once, when the ViewModel is created.
     */
    val playlistsLiveData = playlistDAO.getFlowAll().asLiveData()
    val favouritesLiveData = playlistDAO.getFlow().asLiveData()


    fun renamePlaylist(
        oldPath: String,
        newTitle: String,
        newPath: String,
        newURI: String
    ) {
        // Unlike the other methods this runs on the caller's thread, not in viewModelScope.
        playlistDAO.insertFolder(oldPath, newTitle, newPath, newURI)
    }


    fun createPlaylist(folderName: String, callback: () -> Unit) {
        viewModelScope.launch {
            // New playlists start with 0L as their second value.
            playlistDAO.insertPlaylist(PlaylistEntity(folderName, 0L))
            // The callback runs only after the insert returns.
            callback()
        }
    }


    fun getAllPlaylistsAll(callBack: (data: List<PlaylistEntity>) -> Unit) {
        viewModelScope.launch {
            val data = playlistDAO.getAll()
            callBack(data)
        }
    }

    /**
     * Removes the video at this path from every playlist.
     */
    fun removeVideoFromPlaylist(videoPath: String) {
        viewModelScope.launch {
            playlistDAO.deleteByPath(videoPath)
        }
    }

    /**
     * Drops from every playlist the videos whose files are gone. The job checks each stored path
     * on disk, so the freshly loaded list is not read.
     */
    fun deleteMissingVideosFromPlaylist(videos: ArrayList<VideoEntity>) {
        viewModelScope.launch(block = DeleteMissingVideosFromPlaylistJob(this))
    }

    /** The same one-off read of every playlist, under the name the add-to-playlist sheets call. */
    fun getAllPlaylists(callBack: (data: List<PlaylistEntity>) -> Unit) = getAllPlaylistsAll(callBack)
}
