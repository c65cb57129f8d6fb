package r;

/** Stands for a waiter entry of a resolvable future (handed to onSelectionChanged, onIdleTaskRun and onInterceptDrag); PagerIndicatorBridge only passes it through. */
public class g_2 {
}
