package com.selbelia

import java.util.concurrent.ExecutorService

/**
 * A thread-safe wrapper for an [ExecutorService].
 * This class provides safe methods to execute tasks, shut down, and check the shutdown status of the underlying executor service.
 */
open class ExecutorWrapper(private val executor: ExecutorService) {

    /**
     * Executes a given runnable command using the underlying executor service.
     * The command is ignored if the executor service has already been shut down.
     *
     * @param command The runnable command to be executed.
     */
    open fun execute(command: Runnable) {
        // Holding the executor's lock means shutdown() cannot slip between the check and the
        // submit, so late commands are dropped instead of rejected.
        synchronized(executor) {
            if (!executor.isShutdown) {
                executor.execute(command)
            }
        }
    }

    /**
     * Checks if the underlying executor service has been shut down.
     *
     * @return True if the executor service is shut down, false otherwise.
     */
    open fun isShutdown(): Boolean {
        synchronized(executor) {
            return executor.isShutdown
        }
    }

    /**
     * Shuts down the underlying executor service immediately, attempting to stop all actively executing tasks.
     */
    open fun shutdown() {
        synchronized(executor) {
            // Queued tasks that never started are discarded, and running ones are interrupted.
            executor.shutdownNow()
        }
    }
}
