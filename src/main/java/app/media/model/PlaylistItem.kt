package app.media.model

/**
 * One playlist row: its id and name from the playlist table and the number of videos in it, with
 * the row's selection state and the mark its menu's delete action sets.
 * Copied through Gson round trips and compared with equality by PlaylistAdapter's DiffUtil
 * callback. The fields are plain JVM fields because the Java click listeners read and write them
 * directly.
 */
data class PlaylistItem(
    @JvmField val id: Long,
    @JvmField var name: String,
    @JvmField val videoCount: Int,
    @JvmField var isSelected: Boolean = false,
    @JvmField var isSelectable: Boolean = false,
    @JvmField var markedForDeletion: Boolean = false,
)
