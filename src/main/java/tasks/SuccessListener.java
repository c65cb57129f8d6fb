/*
 * Callback that receives the value of a result that completed successfully.
 */
package tasks;

/** Told the value of a result that succeeded. */
public interface SuccessListener {
    void onSuccess(Object value);
}
