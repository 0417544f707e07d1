package com.lanrinor.media.player.music_service.core_datastore.debug_data

/**
 * The music service's persisted debug record, kept in its own DataStore file (AppComponent's
 * playlistDataStoreProvider). No screen reads a field of it, so it is held as the stored bytes.
 */
class DebugData(val content: ByteArray = ByteArray(0))
