/*
 * A single-method callback that receives the status of a failed connection.
 */
package app.ipc.tasks;

import app.connection.ConnectionStatus;

/** Told when a client's connection failed. */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionStatus status);
}
