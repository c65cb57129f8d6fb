/*
 * Adapts any Executor to Dispatcher; the executor decides the thread and the order, and it may
 * reject a task by throwing.
 */
package dispatch;

import java.util.concurrent.Executor;

/** Dispatcher that hands each task to an executor. */
public final class ExecutorDispatcher implements Dispatcher {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
