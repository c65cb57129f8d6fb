package engine;

/**
 * A resource holder handed out by a pool; a fresh one holds nothing yet.
 */
public final class PooledResource {
}
