/** Stand-in for the measurement service's conditional user property parcel: an empty type. */
package app.tracking;

/** A user property set when a condition is met. */
public final class ConditionalProperty {
}
