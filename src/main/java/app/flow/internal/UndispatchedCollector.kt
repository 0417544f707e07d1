/*
 * Collector that computes v_2.b(context) once, at construction. For each value it hands the
 * context, that result, the value and a lambda forwarding to the wrapped collector's b to a_2.I.
 */
package app.flow.internal

import kotlin.coroutines.CoroutineContext
import s8.a_2
import sg.f_2
import vg.v_2

class UndispatchedCollector<T>(
    collector: f_2<T>,
    val context: CoroutineContext
) : f_2<T> {
    val contextState: Any = v_2.b(context)
    val emitRef: suspend (T) -> Unit = { collector.b(it) }

    override suspend fun b(value: T) {
        a_2.I(context, value, contextState, emitRef)
    }
}
