/*
 * Owns one SchedulerCore built from the given pool sizes, keep-alive and name, and sends each
 * block to it with the non-blocking context, ignoring the DispatchContext; dispatchYield only
 * passes true.
 */
package app.tasks2

import app.context.DispatchContext
import app.dispatch.ExecutorDispatcher

open class SchedulerDispatcher(
    corePoolSize: Int,
    maxPoolSize: Int,
    idleWorkerKeepAliveNs: Long,
    schedulerName: String
) : ExecutorDispatcher() {
    val queue: SchedulerCore =
        SchedulerCore(
            corePoolSize,
            maxPoolSize,
            idleWorkerKeepAliveNs,
            schedulerName
        )

    final override fun dispatch(context: DispatchContext, block: Runnable) = queue.dispatch(block, TaskContexts.nonBlockingContext, false)
    final override fun dispatchYield(context: DispatchContext, block: Runnable) = queue.dispatch(block, TaskContexts.nonBlockingContext, true)
}
