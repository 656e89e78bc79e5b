/*
 * Process-wide static holder for three execution targets: a worker thread pool, one background
 * HandlerThread and a Handler on the main looper. ensureInitialized builds them lazily on first
 * use and sizes the pool from the CPU core count. The submit methods call it first, except
 * postToMainThread, which creates its handler itself. cancel, shutdown and cancelMainThread use
 * the fields directly, so they expect initialization to have happened already.
 */
package com.selbelia;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class ThreadManager {
    public static final String THREAD_NAME = "appflow_thread";

    public static final int CORE_POOL_SIZE = 1;
    /**
     * Upper bound both for the computed core size and for the executor's maximum thread count.
     */
    public static final int MAX_POOL_SIZE = 6;

    public static final int KEEP_ALIVE_SECONDS = 60;
    /**
     * Starts at 1 and is replaced by ensureInitialized before the AsyncPool is constructed.
     */
    public static int poolSize = CORE_POOL_SIZE;
    public static AsyncPool asyncPool;

    public static Handler singleThreadHandler, mainHandler;

    public static volatile boolean initialized;
    public static HandlerThread singleThread;

    /**
     * Async thread pool.
     */
    public static class AsyncPool extends BasePool {

        @Override
        public ConfigurableExecutor createExecutor() {
            // Passes the thread name, the core size from poolSize, a maximum of 6 threads and a
            // 60-second keep-alive, with the work queue supplied by the base class.
            ConfigurableExecutor executor = ConfigurableExecutor.create(THREAD_NAME, getPoolSize(),
                    MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, false, createWorkQueue());
            executor.setCoreThreadTimeout(true);
            return executor;
        }
    }

    public static final String SINGLE_THREAD_NAME = "appflow-single-async-thread";

    public static int getPoolSize() {
        return poolSize;
    }

    /**
     * Synchronized, so concurrent first calls create one pool and thread. The volatile flag is set
     * last, so when it reads true every field below is already non-null.
     */
    public static synchronized void ensureInitialized() {
        if (initialized) {
            return;
        }
        // 根据CPU数决定线程池大小
        poolSize = CpuCounter.getCoreCount() - 1;
        if (poolSize < CORE_POOL_SIZE) {
            poolSize = CORE_POOL_SIZE;
        }
        if (poolSize > MAX_POOL_SIZE) {
            poolSize = MAX_POOL_SIZE;
        }

        asyncPool = new AsyncPool();
        singleThread = new HandlerThread(SINGLE_THREAD_NAME);
        // The thread is started before getLooper is called, since getLooper returns null for a
        // thread that was never started.
        singleThread.start();
        singleThreadHandler = new Handler(singleThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());

        initialized = true;
    }

    public static void executeOnPool(Runnable task) {
        ensureInitialized();
        asyncPool.execute(task);
    }

    /**
     * When cond is false the task runs synchronously on the calling thread and the pool is not
     * touched; a null task is then ignored.
     */
    public static void executeOnPoolIf(boolean cond, Runnable task) {
        if (cond) {
            ensureInitialized();
            asyncPool.execute(task);
        } else {
            if (task != null) {
                task.run();
            }
        }
    }

    public static void executeWithPriority(Runnable task, int priority) {
        ensureInitialized();
        asyncPool.executeWithPriority(task, priority);
    }

    public static void postToSingleThread(Runnable task) {
        ensureInitialized();
        singleThreadHandler.post(task);
    }

    public static void postToMainThread(Runnable task) {
        // Creating the handler here instead of calling ensureInitialized means posting to the main
        // thread never starts the pool or the background thread.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(task);
    }

    public static void cancel(Runnable task) {
        // Removes the task from all three targets; the fields are only set by ensureInitialized,
        // so this needs it to have run.
        asyncPool.cancel(task);
        singleThreadHandler.removeCallbacks(task);
        mainHandler.removeCallbacks(task);
    }

    public static void shutdown() {
        // Only pending work is dropped; the HandlerThread keeps running and the fields stay set,
        // so later posts still work.
        asyncPool.cancelAll();
        singleThreadHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
    }

    public static void executeNamed(Runnable task, String name) {
        ensureInitialized();
        asyncPool.executeNamed(task, name);
    }

    public static void executeNamedWithPriority(Runnable task, String name, int priority) {
        ensureInitialized();
        asyncPool.executeNamedWithPriority(task, name, priority);
    }

    public static void postToMainThreadDelayed(Runnable task, long delayMillis) {
        ensureInitialized();
        // The delay is measured on the uptime clock, so time spent in deep sleep does not count
        // toward it.
        mainHandler.postDelayed(task, delayMillis);
    }

    public static void postToSingleThreadDelayed(Runnable task, long delayMillis) {
        ensureInitialized();
        singleThreadHandler.postDelayed(task, delayMillis);
    }

    public static void cancelMainThread(Runnable task) {
        // Null is ignored; the handler must already exist, so call this after ensureInitialized or
        // postToMainThread.
        if (task == null) {
            return;
        }
        mainHandler.removeCallbacks(task);
    }
}
