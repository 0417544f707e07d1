package playback

/**
 * One of the playlist-repository use-cases AppComponent hands the music connection, each over its
 * own PlaylistRepository.
 */
class PlaylistRepositoryUseCase(val repository: PlaylistRepository)
