package store

import playback.PlaylistRepository

/**
 * Injected into MusicService by MusicServiceInjector over its own PlaylistRepository (the saved
 * queue and favourites). Nothing in the app calls a member of it yet, so it only holds the
 * repository.
 */
class PlaylistStore(val repository: PlaylistRepository)
