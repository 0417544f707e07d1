package images

import playback.PlaylistRepository

/**
 * Injected into MusicService by MusicServiceInjector over its own PlaylistRepository. Nothing in
 * the app calls a member of it yet, so it only holds the repository.
 */
class ImageLoader(val repository: PlaylistRepository)
