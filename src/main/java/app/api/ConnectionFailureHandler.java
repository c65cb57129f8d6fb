/*
 * Callback that receives the ConnectionStatus of a failed connection, with its code and optional
 * PendingIntent.
 */
package app.api;

import app.connection.ConnectionStatus;

/** Told when a connection to a service failed. */
public interface ConnectionFailureHandler {
    void onConnectionFailed(ConnectionStatus status);
}
