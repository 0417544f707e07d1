package callbacks

import com.google.android.gms.tasks.OnFailureListener
import com.lanrinor.media.player.views.activities.SplashActivity

/**
 * SplashActivity's update-check failure (kind 12): whatever went wrong, the start-up goes on
 * with remote config.
 */
class ConfigFailureListenerCompat(private val kind: Int, private val activity: SplashActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        activity.loadRemoteConfig()
    }
}
