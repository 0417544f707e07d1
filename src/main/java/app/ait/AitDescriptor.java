/*
 * Carries one application entry, a URL and a control code, as a Media3 metadata entry that can be
 * sent through a Parcel. The nested Creator rebuilds it by reading the fields in the same order
 * writeToParcel writes them: the url string first, then the control code int.
 */
package app.ait;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

public final class AitDescriptor implements Metadata.Entry {
    public static final Parcelable.Creator<AitDescriptor> CREATOR = new Creator();
    public final int controlCode;
    public final String url;


    public AitDescriptor(String url, int controlCode) {
        this.controlCode = controlCode;
        this.url = url;
    }

    /**
     * Returns null, so the entry offers no raw metadata bytes.
     */
    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Ait(controlCode=").append(this.controlCode).append(",url=").append(this.url).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeInt(this.controlCode);
    }

    @Override
    public final Format getWrappedMetadataFormat() {
        return null;
    }

    /**
     * Adds nothing to the media metadata builder.
     */
    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder aVar) {
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            String string = parcel.readString();
            // Throws NullPointerException when the parcel held a null string, before the int is
            // read.
            string.getClass();
            int readInt = parcel.readInt();
            return new AitDescriptor(string, readInt);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AitDescriptor[size];
        }
    }
}
