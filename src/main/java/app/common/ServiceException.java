/*
 * Exception for a failed service call whose message starts with the status code, so code 8 gives
 * "8: " followed by the status text; a null status throws NullPointerException while the message
 * is built.
 */
package app.common;

import app.connection.ConnectionStatus;

/** A failed service call, carrying the status that the service gave. */
public final class ServiceException extends Exception {
    public final ConnectionStatus status;

    public ServiceException(ConnectionStatus status) {
        super(status.code + ": " + status);
        this.status = status;
    }
}
