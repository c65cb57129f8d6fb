package futures;

/**
 * Stands for a listener entry of a resolvable future (the expected and new entries handed to
 * casListeners); PagerIndicatorBridge only passes it through.
 */
public class FutureListener {
}
