package app.flows

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The upper 32 bits count flagged uses and the lower 32 count plain uses.
 */
abstract class TaskLoop : CoroutineDispatcher() {

    // plain uses count by 1, flagged uses by 1 shl 32
    @JvmField
    var activeCount = 0L

    @JvmField
    var shutdownRequested = false

    @JvmField
    var queue: ArrayDeque<Runnable>? = null

    /**
     * The thread of the task loop executor.
     */
    abstract val thread: Thread

    fun enqueue(task2: Runnable) {
        var r = queue
        // The queue is created on first enqueue, so runNextTask returns false until then.
        if(r == null) { r = ArrayDeque(); queue = r }
        r.addLast(task2)
    }

    /**
     * Runs the next queued task, if there is one.
     */
    fun runNextTask(): Boolean {
        val next = queue?.removeFirstOrNull() ?: return false
        next.run()
        return true
    }

    abstract fun shutdown()

    fun updateUseCount(active: Boolean) {
        activeCount += if(active) 4294967296L else 1L
        if(!active) {
            shutdownRequested = true
        }
    }

    fun decrementUseCount() {
        activeCount -= 1L
        // Shutdown needs both a drop to zero or below and an earlier non-active update.
        if(activeCount <= 0L && shutdownRequested) shutdown()
    }
}
