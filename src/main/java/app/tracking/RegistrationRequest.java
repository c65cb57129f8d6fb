package app.tracking;

/** A request to register a listener with the measurement service. */
public final class RegistrationRequest {
}
