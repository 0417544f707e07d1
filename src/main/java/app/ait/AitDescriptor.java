package app.ait;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.e_2;
import androidx.media3.common.i_2;
import androidx.media3.common.m_2;
import androidx.media3.common.n_2;

/**
 * Parcelable metadata entry holding a control code and a URL. The other metadata hooks return null
 * or do nothing, so this entry adds no format data and no raw bytes.
 */
public final class AitDescriptor implements n_2.b_2 {
    public static final Parcelable.Creator<AitDescriptor> CREATOR = new Creator();
    public final int controlCode;
    public final String url;


    public AitDescriptor(String url, int controlCode) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final byte[] L() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return e_2.f(new StringBuilder("Ait(controlCode=").append(this.controlCode).append(",url="), this.url, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order here must match Creator.createFromParcel: url first, then controlCode.
        dest.writeString(this.url);
        dest.writeInt(this.controlCode);
    }

    @Override
    public final i_2 x() {
        return null;
    }

    @Override
    public final void z(m_2.a_2 aVar) {
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            String string = parcel.readString();
            // A null url string throws NullPointerException here instead of building a descriptor
            // with a null url.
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
