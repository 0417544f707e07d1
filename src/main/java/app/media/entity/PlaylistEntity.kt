/*
 * Room row in the Playlist table that names a playlist and can be passed in a Parcel. It is a
 * plain class, so two instances with equal fields are still not equal.
 */
package app.media.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Playlist")
class PlaylistEntity(
    @JvmField val playlistName: String,
    @PrimaryKey(autoGenerate = true) @JvmField val playlistId: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(playlistId)
        parcel.writeString(playlistName)
    }

    companion object CREATOR : Parcelable.Creator<PlaylistEntity> {
        override fun createFromParcel(parcel: Parcel): PlaylistEntity {
            // Named arguments let the read order, id then name, match writeToParcel even though
            // the constructor takes the name first.
            return PlaylistEntity(playlistId = parcel.readLong(), playlistName = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PlaylistEntity?> {
            return arrayOfNulls(size)
        }
    }
}
