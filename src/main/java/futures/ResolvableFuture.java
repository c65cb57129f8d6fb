package futures;

/**
 * Stands for a resolvable future, whose value, listeners and waiters LibrarySupport's
 * compare-and-set methods take; it only passes it through.
 */
public class ResolvableFuture {
}
