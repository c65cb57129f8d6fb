/*
 * Maps a successful value to a new PendingResultImpl, and any exception may escape.
 */
package tasks;

/** Maps the value of a successful result to the next result. */
public interface ResultMapper {
    PendingResultImpl map(Object value) throws Exception;
}
