package app.tracking;

/** Session details the measurement service returns. */
public final class SessionInfo {
}
