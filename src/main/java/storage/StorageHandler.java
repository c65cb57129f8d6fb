/*
 * Lets a lookup depend on both the key and the current value.
 */
package storage;

/**
 * Resolves a stored value for a key, given the value at hand; null when there is none.
 */
public interface StorageHandler {
    String resolve(String key, String value);
}
