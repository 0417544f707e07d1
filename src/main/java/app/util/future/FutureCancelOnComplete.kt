package app.util.future

import bb.ListenableFuture
import s3.Future2

/**
 * Helper class that helps with cancellation when completed.
 */
class FutureCancelOnComplete(
  future: Future2<*>
) : (Throwable?) -> Unit {
  private val future: ListenableFuture<*> = future

  /**
   * Cancels without interrupting, whatever e is, null included.
   */
  override fun invoke(e: Throwable?) {
    future.cancel(false)
  }
}
