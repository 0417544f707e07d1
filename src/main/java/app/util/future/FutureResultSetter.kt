package app.util.future

import androidx.activity.z_2
import app.util.kotlin.failure
import bb.ListenableFuture
import java.util.concurrent.ExecutionException
import pg.CompleterHandle
import pg.CompleterSource
import s3.Future2

/**
 * Helper runnable that handles result transfer from future to completer.
 */
class FutureResultSetter<T>(
  future: Future2<T>,
  completer: CompleterSource<T>
) : Runnable {
  private val future: ListenableFuture<T> = future

  private val completer: CompleterHandle<T> = completer

  override fun run() {
    // A cancelled future goes to q and is never read.
    if (future.isCancelled) {
      completer.q(null)
    } else {
      try {
        completer.i(z_2.p(future))
      } catch (ex: java.util.concurrent.ExecutionException) {
        // The ExecutionException is unwrapped so the completer gets the underlying cause as a
        // Failure.
        completer.i(failure(ex.cause!!))
      }
    }
  }
}
