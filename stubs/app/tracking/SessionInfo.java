/** Stand-in for the measurement service's session details parcel: an empty type. */
package app.tracking;

/** Session details the measurement service returns. */
public final class SessionInfo {
}
