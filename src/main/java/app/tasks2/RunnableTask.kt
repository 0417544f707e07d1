/*
 * Wraps a Runnable as a Task; run calls the context's afterTask even when the block throws.
 */
package app.tasks2

import app.dispatch.DebugStrings

class RunnableTask(
    val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
): Task(submissionTime, taskContext) {
    override fun run() {
        try { block.run() } finally { taskContext.afterTask() }
    }
    override fun toString() = "Task[${block.javaClass.simpleName}@${DebugStrings.hexAddress(block)}, $submissionTime, $taskContext]"
}
