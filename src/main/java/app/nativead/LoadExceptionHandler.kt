/*
 * Turns any exception thrown inside a coroutine that carries this context element into an onFailed
 * call on the controller's current listener.
 */
package app.nativead

import android.app.Activity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoadExceptionHandler(
    val controller: NativeSingleController,
    activity: Activity
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    val activity: Activity = activity

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // This is posted to the UI thread because the load coroutine runs on Dispatchers.IO.
        activity.runOnUiThread {
            controller.listener?.onFailed()
        }
    }
}
