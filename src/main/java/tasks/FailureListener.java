/*
 * Callback that receives the exception of a failed pending result.
 */
package tasks;

/** Told the error of a result that failed. */
public interface FailureListener {
    void onFailure(Exception error);
}
