package app.util.future

import com.google.common.util.concurrent.ListenableFuture

/**
 * Helper class that helps with cancellation when completed.
 */
class FutureCancelOnComplete(
  future: ListenableFuture<*>
) : (Throwable?) -> Unit {
  private val future: ListenableFuture<*> = future

  /**
   * Cancels without interrupting, whatever e is, null included.
   */
  override fun invoke(e: Throwable?) {
    future.cancel(false)
  }
}
