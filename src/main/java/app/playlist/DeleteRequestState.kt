package app.playlist

/**
 * Whether a system delete request (MediaStore.createDeleteRequest) has been launched and its
 * confirmation result is still to come; VideoFolderAdapter sets it before launching.
 */
object DeleteRequestState {
    @JvmField
    var isLaunched: Boolean = false
}
