package v3

import java.util.concurrent.CancellationException
import pg.DeferredValue
import v.CompleterState

internal class FutureCompletionHandler<T>(val completer: CompleterState<T>, val source: DeferredValue<T>) : (Throwable?) -> Unit {
  override fun invoke(e: Throwable?) {
    // Each of the three outcomes sets d, then clears a, b and c only when the call on b.w returns
    // true.
    if (e != null) {
      // Checked before the general branch so cancellation goes to cancel(true) rather than u.
      if (e is CancellationException) {
          completer.d = true
				val b1 = completer.b
				if (b1?.w?.cancel(true) == true) {
          completer.a = null
          completer.b = null
          completer.c = null
        }
      } else {
          completer.d = true
				val b1 = completer.b
				if (b1?.w?.u(e) == true) {
          completer.a = null
          completer.b = null
          completer.c = null
        }
      }
    } else {
      // A null e means success, so the value is read from source.
      val o1 = source.d()
          completer.d = true
				val b1 = completer.b
				if (b1?.w?.t(o1) == true) {
          completer.a = null
          completer.b = null
          completer.c = null
        }
    }
  }
}
