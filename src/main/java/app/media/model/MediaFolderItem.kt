package app.media.model

import app.media.entity.VideoEntity

/**
 * One video folder as the folder tab lists it: built by VideoLoader.loadVideoFolders from a
 * MediaStore bucket, copied through Gson round trips by the adapters, and compared with equality
 * by the adapter's DiffUtil callback, so every state flag is a constructor property.
 * The fields are plain JVM fields because the Java click listeners read and write them directly.
 */
data class MediaFolderItem(
    @JvmField val folderId: String,
    @JvmField val folderName: String,
    @JvmField val folderPath: String,
    @JvmField var isHidden: Boolean = false,
    @JvmField var isSelected: Boolean = false,
    @JvmField val videoCount: Int = 0,
    @JvmField val videos: List<VideoEntity> = ArrayList(),
    @JvmField var isSelectable: Boolean = false,
    @JvmField var isDeleted: Boolean = false,
    @JvmField val subtitle: String = "default",
    @JvmField var isVisible: Boolean = true,
) {
    /** The folder's name, as the folder page's search and sort read it. */
    val name: String
        get() = folderName

    /** The row's check mark in selection mode: the same flag as isSelectable. */
    var isChecked: Boolean
        get() = isSelectable
        set(value) {
            // Writes isSelectable itself, so the two names can never disagree. Being a constructor
            // property, the flag counts in equals and copy, so a change shows up in DiffUtil.
            // sortOrder is declared in the body, so it is left out of both.
            isSelectable = value
        }

    /** The order the folder page last sorted this row in ("nameASC" or "nameDSC"). */
    @JvmField var sortOrder: String = ""
}
