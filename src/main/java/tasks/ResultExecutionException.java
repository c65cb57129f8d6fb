/*
 * Unchecked wrapper, so getValue can report a failed result's error without declaring it.
 */
package tasks;

/** Wraps the error of a failed result when its value is asked for. */
public final class ResultExecutionException extends RuntimeException {
    public ResultExecutionException(Throwable cause) {
        super(cause);
    }
}
