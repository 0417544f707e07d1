package app.media.model

/**
 * One MediaStore video bucket as VideoLoader.loadAllVideos records it while scanning: the bucket
 * id, its content URI, the bucket's display name and the folder's path on disk. The values may be
 * null after a Gson round trip.
 */
data class ItemModel(
    val bucketId: String?,
    val uri: String?,
    val bucketName: String?,
    val folderPath: String?,
)
