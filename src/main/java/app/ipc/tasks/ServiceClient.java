/*
 * A mutable holder for a client's state number and service interface, which setState always sets
 * together. It also keeps an untyped list of pending callbacks, and the state starts at 1.
 */
package app.ipc.tasks;

import android.os.IInterface;

import java.util.ArrayList;

/**
 * Client of a bound service: its connection state (1 disconnected), the service interface while
 * connected, and the result dispatchers still waiting to be delivered.
 */
public class ServiceClient {
    public final ArrayList pendingCallbacks = new ArrayList();
    public int state = 1;
    public IInterface service;

    public void setState(int state, IInterface service) {
        this.state = state;
        this.service = service;
    }
}
