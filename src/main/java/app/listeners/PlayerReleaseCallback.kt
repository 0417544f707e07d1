package app.listeners

/**
 * Releases the owner's banner player, and does nothing when there is no banner.
 */
class PlayerReleaseCallback(
    private val owner: VideoAdapter
) : Function0<Unit> {
    override fun invoke() {
        owner.bottomBanner?.releasePlayer()
    }
}
