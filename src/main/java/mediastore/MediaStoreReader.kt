package mediastore

import android.content.ContentResolver

/** The device's media store as the music scanner reads it, through the app's content resolver. */
class MediaStoreReader(val contentResolver: ContentResolver)
