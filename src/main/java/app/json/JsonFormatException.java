/*
 * Unchecked, so callers can let it propagate without declaring it.
 */
package app.json;

/** Thrown when a JSON type cannot be read or built. */
public final class JsonFormatException extends RuntimeException {
    public JsonFormatException(String message) {
        super(message);
    }
}
