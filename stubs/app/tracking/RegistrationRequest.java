/** Stand-in for the measurement service's listener registration request: an empty type. */
package app.tracking;

/** A request to register a listener with the measurement service. */
public final class RegistrationRequest {
}
