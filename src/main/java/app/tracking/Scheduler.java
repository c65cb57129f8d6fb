/*
 * Wraps a single-thread executor and remembers the thread it created, so checkOnWorkerThread can
 * compare thread identities.
 */
package app.tracking;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The analytics worker thread: posted tasks run on it one after another, in order. */
public final class Scheduler {
    private volatile Thread worker;
    /**
     * The factory runs only when the executor first needs a thread, so worker stays null until the
     * first post, and checkOnWorkerThread throws on every thread before then.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Measurement Worker");
        worker = thread;
        return thread;
    });

    public void post(Runnable task) {
        executor.execute(task);
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
