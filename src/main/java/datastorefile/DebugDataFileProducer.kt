package datastorefile

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

/** The file the DebugData DataStore lives in, under the app's datastore folder. */
class DebugDataFileProducer(private val context: Context) : () -> File {
    override fun invoke(): File = context.dataStoreFile("debug_data.pb")
}
