/*
 * Room row for a favourite video in the FavouriteVideo table that can also be passed in a Parcel.
 * A Parcel is read back by position, so writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order. The two selection flags sit in the constructor, so unlike isFav
 * they count in equals and copy.
 */
package app.media.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "FavouriteVideo")
data class FavouriteVideoEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val keyId: Long=0,
    @JvmField val title: String,
    @JvmField val duration: Long = 0,
    @JvmField val folderName: String,
    @JvmField val size: String,
    @JvmField val path: String,
    @JvmField val artUri: String,
    @JvmField val resolution: String,
    @JvmField val videoId: String,
    @JvmField val playlistID: Long = 0,
    @JvmField val dateToShow: String,
    @JvmField val dateInLong: Long = 0L,
    @JvmField var isSelected:Boolean = false,
    @JvmField var isCheckBoxVisible:Boolean = false
): Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as ints, 1 for true and 0 for false. isFav is not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(keyId)
        parcel.writeString(title)
        parcel.writeLong(duration)
        parcel.writeString(folderName)
        parcel.writeString(size)
        parcel.writeString(path)
        parcel.writeString(artUri)
        parcel.writeString(resolution)
        parcel.writeString(videoId)
        parcel.writeLong(playlistID)
        parcel.writeString(dateToShow)
        parcel.writeLong(dateInLong)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isCheckBoxVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FavouriteVideoEntity> {
        override fun createFromParcel(parcel: Parcel): FavouriteVideoEntity {
            // Reads the fields in write order. Each !! throws if a string reads back null, and any
            // nonzero int becomes true. isFav is not read, so an unparcelled copy always has it
            // false.
            return FavouriteVideoEntity(
                keyId = parcel.readLong(),
                title = parcel.readString()!!,
                duration = parcel.readLong(),
                folderName = parcel.readString()!!,
                size = parcel.readString()!!,
                path = parcel.readString()!!,
                artUri = parcel.readString()!!,
                resolution = parcel.readString()!!,
                videoId = parcel.readString()!!,
                playlistID = parcel.readLong(),
                dateToShow = parcel.readString()!!,
                dateInLong = parcel.readLong(),
                isSelected = parcel.readInt() != 0,
                isCheckBoxVisible = parcel.readInt() != 0
                )
        }

        /**
         * The array slots start null and are filled in by the caller.
         */
        override fun newArray(size: Int): Array<FavouriteVideoEntity?> {
            return arrayOfNulls(size)
        }
    }

    /** Marks the entries handed to play-all as favourites; not stored, not part of equals. */
    @Ignore
    @JvmField
    var isFav: Boolean = false
}
