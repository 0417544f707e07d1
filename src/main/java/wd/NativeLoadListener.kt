package wd

/**
 * What a screen waiting for a shared native ad hears from its NativeSingleController: the ad
 * loaded, the load failed, or the screen was detached from the controller (another listener took
 * its place).
 */
interface NativeLoadListener {
    fun onLoaded()
    fun onFailed()
    /**
     * Sent to the listener that another listener has replaced.
     */
    fun onDetached()
}
