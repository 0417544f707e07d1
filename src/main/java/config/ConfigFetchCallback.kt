package config

/**
 * Told once the remote-config fetch has ended, whatever its outcome.
 */
interface ConfigFetchCallback {
    fun onFetchComplete()
}
