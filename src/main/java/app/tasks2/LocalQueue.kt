/*
 * Keeps up to 127 tasks in a 128-slot ring of atomic references. offer appends at producerIndex,
 * poll takes tasks in order from consumerIndex, and trySteal removes one slot's task if its
 * blocking mode matches. Both indexes only grow; their difference is the fill count, and masking
 * with 127 picks the slot, which stays correct across Int overflow because subtraction wraps too.
 */
package app.tasks2

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class LocalQueue {
    companion object {
        @JvmField val lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(LocalQueue::class.java, Any::class.java, "lastScheduledTask")
        @JvmField val producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(LocalQueue::class.java, "producerIndex")
        @JvmField val consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(LocalQueue::class.java, "consumerIndex")
        @JvmField val blockingTasksUpdater = AtomicIntegerFieldUpdater.newUpdater(LocalQueue::class.java, "blockingTasksInBuffer")
    }
    @Volatile private var lastScheduledTask: Any? = null

    @Volatile private var producerIndex = 0
    @Volatile private var consumerIndex = 0
    val buffer = AtomicReferenceArray<Task?>(128) // ring buffer, indexed with "and 127"

    @Volatile private var blockingTasksInBuffer = 0
    // task mode 1 marks a blocking task
    private val Task.isBlocking: Boolean get() = this.taskContext.taskMode() == 1
    // 任务池任务数量
    private val bufferSize: Int inline get() = producerIndex - consumerIndex

    fun offer(task: Task): Task? {
        // A full ring rejects by returning the task itself, while null means it was queued; for
        // example, indexes 130 and 3 leave 127 queued.
        if (bufferSize == 127) return task
        if (task.isBlocking) blockingTasksUpdater.incrementAndGet(this)
        val index = producerIndex and 127
        // A slot may still hold a task that a consumer has claimed but not yet cleared, so the
        // producer spins until it is empty.
        if (buffer[index] != null) while (buffer[index] != null) Thread.yield()
        buffer.lazySet(index, task)
        producerIndexUpdater.incrementAndGet(this)
        return null
    }

    fun poll(): Task? {
        while (true) {
            val consumerIndex = consumerIndex
            if (consumerIndex - producerIndex == 0) return null
            val index = consumerIndex and 127
            if (consumerIndexUpdater.compareAndSet(this, consumerIndex, consumerIndex + 1)) {
                // Null means trySteal already emptied this slot, so the claimed index is skipped
                // and the loop tries the next one.
                val element = buffer.getAndSet(index, null) ?: continue
                if (element.isBlocking) blockingTasksUpdater.decrementAndGet(this)
                return element
            }
        }
    }

    // Takes the task at the given slot only if its blocking mode matches stealBlocking.
    fun trySteal(index: Int, stealBlocking: Boolean): Task? {
        // Raw indexes are masked, so 130 reads slot 2; the CAS repeats only while the slot holds
        // the same task, and otherwise null is returned.
        val start = index and 127
        val task = buffer[start] ?: return null
        if ((task.isBlocking) != stealBlocking) return null
        var foundTask: Task? = null
        do { if (buffer.compareAndSet(start, task, null)) { foundTask = task; break } }
        while (buffer[start] == task)
        if (foundTask != null) { if (stealBlocking) blockingTasksUpdater.decrementAndGet(this) }
        return foundTask
    }
}
