/*
 * Runnable that copies a ListenableFuture's outcome into a coroutine continuation. A cancelled
 * future cancels the continuation, a value resumes it, and an ExecutionException resumes it with
 * that exception's cause. getUninterruptibly ignores interrupts and blocks if run is called before
 * the future completes.
 */
package app.util.future

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuation

/**
 * Helper runnable that handles result transfer from future to completer.
 */
class FutureResultSetter<T>(
  future: ListenableFuture<T>,
  completer: CancellableContinuation<T>
) : Runnable {
  private val future: ListenableFuture<T> = future

  private val completer: CancellableContinuation<T> = completer

  override fun run() {
    if (future.isCancelled) {
      completer.cancel(null)
    } else {
      try {
        completer.resumeWith(Result.success(Uninterruptibles.getUninterruptibly(future)))
      } catch (ex: java.util.concurrent.ExecutionException) {
        completer.resumeWith(Result.failure(ex.cause!!))
      }
    }
  }
}
