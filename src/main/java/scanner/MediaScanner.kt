package scanner

import debugdata.DebugDataSource
import mediastore.MediaStoreReader

/**
 * The music connection's song scanner: the media store reader and the persisted DebugData
 * beside it. The connection takes its queue from the screens, so nothing reads through it yet.
 */
class MediaScanner(val reader: MediaStoreReader, val dataSource: DebugDataSource)
