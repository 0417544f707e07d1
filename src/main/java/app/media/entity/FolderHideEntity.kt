/*
 * Room row holding a folder's hide settings, which can also be passed in a Parcel. @Entity gives
 * no table name, so the table is named after the class. The Parcel write and read go field by
 * field in the same order.
 */
package app.media.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FolderHideEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val keyId: Long = 0,
    @JvmField val folderPath: String,
    @JvmField val folderId: String,
    @JvmField val folderName: String,
    @JvmField var folderHideStatus: Boolean = true,
    @JvmField val folderOnceHided: Boolean = true,
    @JvmField val dotFolder: Boolean = false,
    @JvmField val videosCount: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three flags are written as ints, 1 or 0, and are read back as true for any nonzero
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(keyId)
        parcel.writeString(folderPath)
        parcel.writeString(folderId)
        parcel.writeString(folderName)
        parcel.writeInt(if (folderHideStatus) 1 else 0)
        parcel.writeInt(if (folderOnceHided) 1 else 0)
        parcel.writeInt(if (dotFolder) 1 else 0)
        parcel.writeInt(videosCount)
    }

    /**
     * It is named CREATOR so the Parcelable mechanism can find it as the static field.
     */
    companion object CREATOR : Parcelable.Creator<FolderHideEntity> {
        /**
         * Reads in write order. A null string for the path, id or name makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel): FolderHideEntity {
            return FolderHideEntity(
                keyId = parcel.readLong(),
                folderPath = parcel.readString()!!,
                folderId = parcel.readString()!!,
                folderName = parcel.readString()!!,
                folderHideStatus = parcel.readInt() != 0,
                folderOnceHided = parcel.readInt() != 0,
                dotFolder = parcel.readInt() != 0,
                videosCount = parcel.readInt()
            )
        }

        /**
         * Each slot starts null until the caller fills it.
         */
        override fun newArray(size: Int): Array<FolderHideEntity?> {
            return arrayOfNulls(size)
        }
    }
}
