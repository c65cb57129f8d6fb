/*
 * Puts off producing a value until it is asked for, so callers must handle a null result.
 */
package suppliers;

/**
 * Supplies a value on request; it may be null.
 */
public interface ValueSupplier {
    Object provide();
}
