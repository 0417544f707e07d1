/*
 * Holds one video's metadata for the lists and the player, and carries it between Android
 * components as a Parcelable. The secondary constructor reads fields back in exactly the order
 * writeToParcel writes them, and CREATOR hands each parcel to that constructor. equals and
 * hashCode both cover all eighteen fields, including the mutable title, path, artUri, playlistId,
 * sorted and selection flags. Changing any of those fields therefore changes how the object
 * compares and hashes, so it must not be changed while it sits in a hash-based collection.
 */
package app.media.entity

import android.os.Parcel
import android.os.Parcelable

class VideoEntity(

    @JvmField val mediaId: Long = 0,
    @JvmField var title: String,
    @JvmField val duration: Long = 0,
    @JvmField val folderName: String,
    @JvmField val size: String,
    @JvmField val pureSize: Long = 0,
    @JvmField var path: String,
    @JvmField var artUri: String,
    @JvmField val contentUri: String,
    @JvmField val resolution: String,
    @JvmField var playlistId: Long = 0.toLong(),
    @JvmField val videoId: String,
    @JvmField var sorted: String = "default",
    @JvmField val dateToShow: String,
    @JvmField val dateInLong: Long,
    @JvmField val viewType : Int,
    @JvmField var isSelected: Boolean = false,
    @JvmField var isCheckBoxVisible: Boolean = false,
) : Parcelable {
    /**
     * Arguments are read in writeToParcel's order, because a parcel holds only the sequence of
     * values and no names. Each readString()!! throws if a null string arrives. writeToParcel
     * writes only the non-null String fields. The last two ints become booleans, so a stored 1
     * reads back as true and 0 as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0,
    ) {
    }

    /**
     * Adding, removing or reordering any write here needs the same change in the Parcel
     * constructor, or every later field is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(mediaId)
        parcel.writeString(title)
        parcel.writeLong(duration)
        parcel.writeString(folderName)
        parcel.writeString(size)
        parcel.writeLong(pureSize)
        parcel.writeString(path)
        parcel.writeString(artUri)
        parcel.writeString(contentUri)
        parcel.writeString(resolution)
        parcel.writeLong(playlistId)
        parcel.writeString(videoId)
        parcel.writeString(sorted)
        parcel.writeString(dateToShow)
        parcel.writeLong(dateInLong)
        parcel.writeInt(viewType)
        // Booleans are written as ints, 1 for true and 0 for false, to match the != 0 test on
        // read.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isCheckBoxVisible) 1 else 0)
    }

    /**
     * The identity check is a shortcut. Any other type, including null, fails the is-check and is
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoEntity) return false

        return mediaId == other.mediaId &&
                title == other.title &&
                duration == other.duration &&
                folderName == other.folderName &&
                size == other.size &&
                pureSize == other.pureSize &&
                path == other.path &&
                artUri == other.artUri &&
                contentUri == other.contentUri &&
                resolution == other.resolution &&
                playlistId == other.playlistId &&
                videoId == other.videoId &&
                sorted == other.sorted &&
                dateToShow == other.dateToShow &&
                dateInLong == other.dateInLong &&
                viewType == other.viewType &&
                isSelected == other.isSelected &&
                isCheckBoxVisible == other.isCheckBoxVisible
    }

    /**
     * This folds the same fields that equals compares with the multiplier 31, so equal objects
     * always hash equally. viewType is an Int and is added as its own value, with no hashCode
     * call.
     */
    override fun hashCode(): Int {
        var result = mediaId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + folderName.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + pureSize.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + artUri.hashCode()
        result = 31 * result + contentUri.hashCode()
        result = 31 * result + resolution.hashCode()
        result = 31 * result + playlistId.hashCode()
        result = 31 * result + videoId.hashCode()
        result = 31 * result + sorted.hashCode()
        result = 31 * result + dateToShow.hashCode()
        result = 31 * result + dateInLong.hashCode()
        result = 31 * result + viewType
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isCheckBoxVisible.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoEntity(id=$mediaId, title=$title, duration=$duration" +
                ", folderName=$folderName, size=$size, puresize=$pureSize," +
                " path=$path, artUri=$artUri, contentUri=$contentUri," +
                " resolution=$resolution, playlistId=$playlistId, videoID=$videoId, sorted=$sorted, " +
                "dateToShow=$dateToShow, dateInLong=$dateInLong," +
                " viewType=$viewType, isSelected=$isSelected," +
                " isCheckBoxVisible=$isCheckBoxVisible)"
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the class exposes the static CREATOR field that
     * Parcel looks up to rebuild a VideoEntity.
     */
    companion object CREATOR : Parcelable.Creator<VideoEntity> {
        override fun createFromParcel(parcel: Parcel): VideoEntity {
            return VideoEntity(parcel)
        }

        /**
         * Returns an array of size nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<VideoEntity?> {
            return arrayOfNulls(size)
        }
    }

    /** Sets the title; the playlist and favourites lists rename entries through it. */
    fun setTitle(title: String) {
        this.title = title
    }

    /** The date the video was added, as dateInLong holds it; the date sort reads it. */
    val dateAdded: Long
        get() = dateInLong

    /** Sets the path; the rename listeners move an entry to its renamed file through it. */
    fun setPath(path: String) {
        this.path = path
    }

    /** Sets the thumbnail URI; set with the path on a rename. */
    fun setArtUri(artUri: String) {
        this.artUri = artUri
    }
}
