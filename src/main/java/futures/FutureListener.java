package futures;

/**
 * Stands for a listener entry of a resolvable future (the expected and new entries handed to
 * casListeners); LibrarySupport only passes it through.
 */
public class FutureListener {
}
