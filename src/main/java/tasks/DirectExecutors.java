/*
 * Exposes one shared inline executor as a constant, and the private constructor keeps the class
 * from being instantiated.
 */
package tasks;

import concurrent.InlineExecutor;

/** Executors that run a task on the calling thread. */
public final class DirectExecutors {
    public static final InlineExecutor IMMEDIATE = new InlineExecutor();

    private DirectExecutors() {
    }
}
