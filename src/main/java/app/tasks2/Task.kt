/*
 * Runnable base carrying a submission time and context; the no-argument default is 0 with the
 * non-blocking context.
 */
package app.tasks2

abstract class Task(
    var submissionTime: Long,
    var taskContext: TaskContext
) : Runnable {
    constructor() : this(0, TaskContexts.nonBlockingContext)
}
