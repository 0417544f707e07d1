package app.listeners

import app.media.model.PlaylistItem

/**
 * What VideoFragment and the playlist adapter ask of the playlists page: search, return to the
 * full list, select or deselect every playlist, start a selection, enable the page's actions,
 * close an open playlist, and delete.
 */
interface PlaylistActionListener {
    fun searchPlaylists(query: String)

    /**
     * Null stands for the page's own full list; setListDefaultState below always passes null.
     */
    fun setPlaylistDefaultState(list: ArrayList<PlaylistItem>? = null)

    fun onListSelected()

    fun onListDeselected()

    fun onSelectionStarted(position: Int, list: ArrayList<PlaylistItem>)

    fun setActionsEnabled(enabled: Boolean)

    fun closeOpenPlaylist()

    fun onDeleteVideo()

    fun onAction()

    /** Tab change (TabStateLambda): deselects every playlist. */
    fun unselectAll() = onListDeselected()

    /** Tab change (TabStateLambda): back to the full playlist list. */
    fun setListDefaultState() = setPlaylistDefaultState(null)
}
