package v3

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

internal class FutureCompletionHandler<T>(val completer: CallbackToFutureAdapter.Completer<T>, val source: Deferred<T>) : (Throwable?) -> Unit {
  override fun invoke(e: Throwable?) {
    // Each of the three outcomes settles the completer once; the completer lets go of its future
    // only when the future accepts the result.
    if (e != null) {
      // Checked before the general branch so cancellation goes to setCancelled rather than
      // setException.
      if (e is CancellationException) {
          completer.setCancelled()
      } else {
          completer.setException(e)
      }
    } else {
      // A null e means success, so the value is read from source.
      val o1 = source.getCompleted()
          completer.set(o1)
    }
  }
}
