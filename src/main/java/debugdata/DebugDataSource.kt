package debugdata

import androidx.datastore.core.DataStore
import com.lanrinor.media.player.music_service.core_datastore.debug_data.DebugData

/**
 * The music service's access to the DebugData store; AppComponent makes one per repository and
 * per scanner, all over the same store.
 */
class DebugDataSource(val dataStore: DataStore<DebugData>)
