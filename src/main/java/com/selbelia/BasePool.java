/*
 * Wraps an executor that is made on first use. Each submitted Runnable is boxed in a Task that
 * carries a thread name, a priority and an arrival number. When the subclass's executor uses a
 * priority queue such as the one createWorkQueue returns, compareTo orders the waiting Tasks.
 * cancel and cancelAll only affect tasks still in the queue, never one that is already running.
 */
package com.selbelia;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A pool of worker threads made by the subclass; queued tasks run by priority (higher first),
 * then in the order they came.
 */
public abstract class BasePool {

    private ConfigurableExecutor executor;
    /**
     * Arrival counter: when two tasks have equal priority, this number decides, so equal-priority
     * tasks leave the queue first-in first-out.
     */
    private final AtomicLong sequence = new AtomicLong();

    public abstract ConfigurableExecutor createExecutor();

    public BlockingQueue<Runnable> createWorkQueue() {
        return new PriorityBlockingQueue<>();
    }

    /**
     * synchronized so that two threads racing on first use both get the same executor instead of
     * creating two.
     */
    private synchronized ConfigurableExecutor executor() {
        if (executor == null) {
            executor = createExecutor();
        }
        return executor;
    }

    public void execute(Runnable task) {
        executeNamedWithPriority(task, null, 0);
    }

    public void executeWithPriority(Runnable task, int priority) {
        executeNamedWithPriority(task, null, priority);
    }

    public void executeNamed(Runnable task, String name) {
        executeNamedWithPriority(task, name, 0);
    }

    public void executeNamedWithPriority(Runnable task, String name, int priority) {
        executor().execute(new Task(task, name, priority, sequence.getAndIncrement()));
    }

    /** Drops the task if it is still queued. */
    public void cancel(Runnable task) {
        // Matches by identity against the wrapped Runnable. The cast expects every queued element
        // to be a Task, which holds while all submissions go through executeNamedWithPriority.
        executor().getQueue().removeIf(r -> ((Task) r).task == task);
    }

    public void cancelAll() {
        executor().getQueue().clear();
    }

    private static final class Task implements Runnable, Comparable<Task> {
        final Runnable task;
        final String name;
        final int priority;
        final long order;

        Task(Runnable task, String name, int priority, long order) {
            this.task = task;
            this.name = name;
            this.priority = priority;
            this.order = order;
        }

        @Override
        public void run() {
            Thread thread = Thread.currentThread();
            // The original name is restored in finally, so a pooled thread does not keep a task's
            // name after the task ends or throws.
            String old = thread.getName();
            if (name != null) {
                thread.setName(name);
            }
            try {
                task.run();
            } finally {
                thread.setName(old);
            }
        }

        @Override
        public int compareTo(Task o) {
            // The reversed arguments put higher priority first: priority 5 sorts before 0. At
            // equal priority, order 3 sorts before order 7.
            return priority != o.priority ? Integer.compare(o.priority, priority) : Long.compare(order, o.order);
        }
    }
}
