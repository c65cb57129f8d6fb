/*
 * Lets callers hand off work without knowing which thread or pool runs it.
 */
package dispatch;

/** Runs tasks somewhere else than the caller. */
public interface Dispatcher {
    void execute(Runnable task);
}
