/*
 * Sends every block to the default scheduler's core under the blocking task context; the
 * DispatchContext is ignored, and dispatchYield differs only by passing true.
 */
package app.tasks2

import app.context.DispatchContext
import app.dispatch.BaseDispatcher

object IoDispatcher : BaseDispatcher() {
    override fun dispatch(context: DispatchContext, block: Runnable) = Dispatchers.defaultScheduler.queue.dispatch(block, TaskContexts.blockingContext, false)
    override fun dispatchYield(context: DispatchContext, block: Runnable) = Dispatchers.defaultScheduler.queue.dispatch(block, TaskContexts.blockingContext, true)
}
