package app.listeners

/**
 * Runs when a video of AudioAdapterOwner's list has been converted to MP3: the owner's banner
 * opens My Creation, where the new audio is listed (as PlayerReleaseCallback does for
 * VideoAdapter).
 */
class AudioConversionListener(
    private val owner: AudioAdapterOwner
) : Function0<Unit> {
    override fun invoke() {
        // With no banner set, the conversion ends without opening My Creation.
        owner.banner?.openMyCreation()
    }
}
