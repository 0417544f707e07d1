package app.listeners

import hg.q_2

/**
 * The argument must be a Boolean; any other type throws ClassCastException.
 */
class SetBooleanAction(val state: q_2) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        state.v = p1 as Boolean
    }
}
