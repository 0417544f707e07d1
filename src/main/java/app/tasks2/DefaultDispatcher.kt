/*
 * Declares a concurrent queue of Task with no behaviour of its own.
 */
package app.tasks2

import app.queues.ConcurrentQueue

class DefaultDispatcher : ConcurrentQueue<Task>()
