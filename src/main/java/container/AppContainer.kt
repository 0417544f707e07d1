package container

/**
 * What the view-model factory hands LibraryViewModel: the media source it reads songs from
 * (a ContentResolverHolder).
 */
class AppContainer(val mediaSource: Any)
