package app.listeners

/**
 * Run after a conversion: asks the owner's screen to open My Creation; does nothing when the
 * adapter has no listener.
 */
class PlayerReleaseCallback(
    private val owner: VideoAdapter
) : Function0<Unit> {
    override fun invoke() {
        owner.bottomBanner?.openMyCreation()
    }
}
