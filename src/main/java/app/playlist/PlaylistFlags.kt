/*
 * Holds a process-wide deleteInProgress flag and an Observer that forwards each LiveData value to
 * a wrapped function.
 */
package app.playlist

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

object PlaylistFlags {
    @JvmField
    var deleteInProgress: Boolean = false

    class FunctionObserver(
        private val function: Function1<Any?, Unit>
    ) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) = function.invoke(value)

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Observers count as equal when they wrap equal functions, so the same function wrapped
         * twice is treated as one observer.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is Observer<*> && other is FunctionAdapter)
                function == other.functionDelegate
            else false
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
