package futures;

/**
 * Stands for a waiter entry of a resolvable future (handed to putNext, putThread and casWaiters);
 * LibrarySupport only passes it through.
 */
public class FutureWaiter {
}
