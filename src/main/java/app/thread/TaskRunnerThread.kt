package app.thread

import com.moloco.sdk.internal.a_2

/**
 * Thread that runs the given task once when started.
 */
class TaskRunnerThread(@JvmField val task: a_2) : Thread() {
    /**
     * Runs on the new thread only when start() is called, not run().
     */
    override fun run() {
        task.invoke()
    }
}
