/*
 * Int holder that passes its constructor value to k, and whose reads and adds each run inside
 * synchronized(this).
 */
package app.flow.internal

import sg.b0_2
import sg.i0_2

class IntStateFlow(i: Int) : b0_2<Int>(), i0_2<Int> {
    init {
        k(i)
    }

    // Reads the most recently emitted value from the ring buffer.
    override val value: Int
        get() = synchronized(this) {
            val buffer = C!!
            // The slot index is masked with buffer.size - 1, so for size 8 an index of 9 gives
            // slot 1.
            val index = (D + (q() + F - D).toInt() - 1L).toInt()
            (buffer[(buffer.size - 1) and index] as Number).toInt()
        }

    fun add(i: Int) {
        synchronized(this) {
            val buffer = C!!
            val index = (D + (q() + F - D).toInt() - 1L).toInt()
            k((buffer[(buffer.size - 1) and index] as Number).toInt() + i)
        }
    }

}
