/*
 * A pool calls this only when it has nothing to hand out, and each call must return a new object.
 */
package pooling;

/**
 * Makes a fresh instance for a pool when it has none to hand out.
 */
public interface InstanceFactory {
    Object newInstance();
}
