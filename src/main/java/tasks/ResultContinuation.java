/*
 * Callback that receives a finished result and may throw any exception.
 */
package tasks;

/** Turns a completed result into the value (or the next result) of a chained one. */
public interface ResultContinuation {
    Object then(PendingResult result) throws Exception;
}
