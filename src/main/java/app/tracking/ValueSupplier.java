package app.tracking;

/**
 * Supplies a value on demand.
 */
public interface ValueSupplier {
  /**
   * Callers such as FlagCache catch IllegalStateException and SecurityException thrown from here.
   */
  Object get();
}
