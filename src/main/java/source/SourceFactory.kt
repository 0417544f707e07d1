package source

import playback.PlaylistRepository

/**
 * The music service's media-source use-case over its own PlaylistRepository, built by
 * MusicServiceInjector. Nothing calls a member of it yet, so it only holds the repository.
 */
class SourceFactory(val repository: PlaylistRepository)
