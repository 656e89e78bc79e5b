/*
 * Creates ThreadPoolExecutors through create, whose thread factory numbers its threads from 1. A
 * pool named "io" makes io-1, io-2 and so on, each a daemon thread or not as requested.
 */
package com.selbelia;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A thread pool whose threads are named "name-N".
 */
public class ConfigurableExecutor extends ThreadPoolExecutor {

    private ConfigurableExecutor(int core, int max, long keepAlive, TimeUnit unit,
        BlockingQueue<Runnable> queue, ThreadFactory factory) {
        super(core, max, keepAlive, unit, queue, factory);
    }

    public static ConfigurableExecutor create(String name, int core, int max, int keepAlive,
        TimeUnit unit, boolean daemon, BlockingQueue<Runnable> queue) {
        // There is one counter per create call, captured by the factory lambda, so numbering
        // starts again for each pool.
        AtomicInteger count = new AtomicInteger();
        return new ConfigurableExecutor(core, max, keepAlive, unit, queue, r -> {
            Thread t = new Thread(r, name + "-" + count.incrementAndGet());
            t.setDaemon(daemon);
            return t;
        });
    }

    /**
     * When true, core threads also end after the keep-alive idle time instead of waiting forever.
     */
    public void setCoreThreadTimeout(boolean timeout) {
        allowCoreThreadTimeOut(timeout);
    }
}
