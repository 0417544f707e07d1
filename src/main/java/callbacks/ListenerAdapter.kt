package callbacks

import com.google.android.gms.tasks.OnSuccessListener

/**
 * The app's merged success-listener lambda; kind 11 (SplashActivity's update check) hands the
 * AppUpdateInfo to the splash's function.
 */
class ListenerAdapter(private val kind: Int, private val target: (Any?) -> Unit) : OnSuccessListener<Any?> {
    /**
     * Every kind forwards the result unchanged; the target does any casting.
     */
    override fun onSuccess(result: Any?) {
        target(result)
    }
}
