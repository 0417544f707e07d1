package playback

import debugdata.DebugDataSource

/**
 * The music service's repository over the persisted playback data (AppComponent's
 * createPlaylistRepository builds one per collaborator, each over a DebugDataSource of the same
 * data store). Its collaborators (PlaylistStore, ImageLoader, the MediaSourceRepository use-cases)
 * call no member of it yet, so it only holds the data source.
 */
class PlaylistRepository(val dataSource: DebugDataSource)
