package r;

/** Stands for a resolvable future (the future handed to the onIntercept methods); PagerIndicatorBridge only passes it through. */
public class h_2 {
}
