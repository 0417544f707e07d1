package helper

import playback.PlaylistRepository

/**
 * The music service's connector-side helper over the persisted playback data; MusicServiceInjector
 * builds one over its own PlaylistRepository and hands it to MusicActionHandler. Nothing calls a
 * member of it yet, so it only holds the repository.
 */
class ServiceHelper(val repository: PlaylistRepository)
