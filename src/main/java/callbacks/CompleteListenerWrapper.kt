package callbacks

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * The app's merged complete-listener lambda; kind 13 (SplashActivity's update check) only logs,
 * since its success and failure listeners carry the start-up on.
 */
class CompleteListenerWrapper<T>(private val kind: Int, private val target: Any) : OnCompleteListener<T> {
    /**
     * Called for both outcomes once the task settles; isSuccessful tells which one it was.
     */
    override fun onComplete(task: Task<T>) {
        Log.d("splashActivityLOG", "update check complete, successful -> " + task.isSuccessful)
    }
}
