package helper

import playback.PlaylistRepository

/**
 * The music service's connector callback (MusicServiceInjector hands it to MusicActionHandler)
 * over its own PlaylistRepository. Nothing calls a member of it yet, so it only holds the
 * repository.
 */
class ServiceHelper(val repository: PlaylistRepository)
