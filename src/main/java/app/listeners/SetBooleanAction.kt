/*
 * Stores the callback's Boolean argument in the shared BooleanRef; a non-Boolean argument throws.
 */
package app.listeners

import kotlin.jvm.internal.Ref

class SetBooleanAction(val state: Ref.BooleanRef) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        state.element = p1 as Boolean
    }
}
