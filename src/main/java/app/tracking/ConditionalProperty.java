package app.tracking;

/** A user property set when a condition is met. */
public final class ConditionalProperty {
}
