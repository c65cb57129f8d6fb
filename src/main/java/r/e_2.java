package r;

/** Stands for a listener entry of a resolvable future (the previous and next entries handed to onInterceptTouch); PagerIndicatorBridge only passes it through. */
public class e_2 {
}
