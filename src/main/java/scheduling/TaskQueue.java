/*
 * Limits how many tasks from one queue run at once on a shared coroutine dispatcher. dispatch
 * always adds the task to the queue, and it starts a new worker only while running is below
 * parallelism. Each worker keeps polling tasks until pollTask returns null. running counts live
 * workers and is changed through RUNNING, with the lock making each check-then-change step atomic.
 */
package scheduling;

import app.tracking.ActionTask;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher that runs its tasks on another dispatcher with at most parallelism workers at
 * once; each worker is an ActionTask that runs queued tasks in batches.
 */
public final class TaskQueue extends CoroutineDispatcher {
    /**
     * Changes running in place without a separate AtomicInteger object; the updater requires the
     * field to stay a volatile int.
     */
    public static final AtomicIntegerFieldUpdater RUNNING = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "running");
    public volatile int running;
    public final CoroutineDispatcher dispatcher;
    public final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public TaskQueue(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        // Fast path without the lock: when every worker slot is taken, a worker that is already
        // running will pick up the task.
        if (RUNNING.get(this) >= parallelism) {
            return;
        }
        synchronized (this) {
            // Checked again under the lock, so two callers cannot both take the last free slot.
            if (RUNNING.get(this) >= parallelism) {
                return;
            }
            RUNNING.incrementAndGet(this);
        }
        // The new worker starts with the head of the queue, which is not necessarily the task just
        // added.
        Runnable first = pollTask();
        if (first != null) {
            dispatcher.dispatch(this, new ActionTask(first, this, 17));
        }
    }

    /** The next task, or null when the queue is empty, in which case the calling worker ends. */
    public Runnable pollTask() {
        while (true) {
            Runnable next = queue.poll();
            if (next != null) {
                return next;
            }
            synchronized (this) {
                // The worker gives up its slot before the final check. If a task arrived and a
                // slot is free, it takes the slot back and loops, so a queued task is not left
                // without a worker.
                RUNNING.decrementAndGet(this);
                // Example: with parallelism 2 and one other worker still running, an empty queue
                // ends this worker.
                if (queue.isEmpty() || RUNNING.get(this) >= parallelism) {
                    return null;
                }
                RUNNING.incrementAndGet(this);
            }
        }
    }
}
