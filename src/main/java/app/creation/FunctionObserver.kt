/*
 * Adapts a Kotlin function to a LiveData Observer and passes each new value to it. Equality and
 * hash come from the wrapped function, so two adapters around the same function object compare
 * equal.
 */
package app.creation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): (T) -> Unit {
        return function
    }

    override fun onChanged(any: T) {
        function(any)
    }

    override fun equals(obj: Any?): Boolean {
        var z = false
        if (obj !is Observer<*> || obj !is FunctionAdapter) {return false}


        val function1 = obj.getFunctionDelegate()
        val function = function

        if (function != function1) {return z}

        z = true

        return z
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
