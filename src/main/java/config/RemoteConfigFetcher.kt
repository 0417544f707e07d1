package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Splash's remote-config step: fetches and activates Firebase Remote Config, then lets the splash
 * go on. A failed fetch (no network) changes nothing, so the ad flags keep their defaults.
 */
class RemoteConfigFetcher {
    fun fetch(callback: ConfigFetchCallback) {
        try {
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnCompleteListener { callback.onFetchComplete() }
        } catch (e: Exception) {
            callback.onFetchComplete()
        }
    }
}
