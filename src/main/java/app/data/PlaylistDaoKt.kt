package app.data

//  Playlist Utils Related
fun removeMissingFiles(pDAO: PlaylistDao) {
// Runs file-system checks for every track, so call it off the main thread.
val playlists = pDAO.getAll()

// Remove missing tracks from all playlists
playlists.forEach { pl ->
val missingTracks = pDAO.getTracks(pl.playlistId)
    .filter {
 // A track counts as missing only when its file is gone from disk.
 val value =  !java.io.File(it.path).exists()
    value
}
    missingTracks.forEach {

        // Deletion goes by the missing file's path, so a track of the same title whose file
        // exists stays.
        pDAO.deleteByPath(it.path)
    }
}
}
