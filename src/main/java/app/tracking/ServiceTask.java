/*
 * Run through ServiceClient.runOnService. run reads the client's service at run time, not when the
 * task is queued, so a task queued before connecting uses the service held when the queue is
 * drained.
 */
package app.tracking;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One call to the measurement service: kind 0 sends the client's info, 1 resets the analytics
 * data (argument: AtomicReference given the new app instance id), 2 stores an event (argument:
 * EventRecord). Without a service the call is logged and dropped.
 */
public final class ServiceTask implements Runnable {
    public final ServiceClient client;
    public final int kind;
    public final Object argument;

    public ServiceTask(ServiceClient client, int kind) {
        this(client, kind, null);
    }

    public ServiceTask(ServiceClient client, int kind, Object argument) {
        this.client = client;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        IMeasurementService service = client.service;
        if (service == null) {
            // The kind number is logged so a dropped call can be told apart from the others.
            client.getLogger().error.logValue(kind, "Failed to reach the measurement service, call");
            return;
        }
        try {
            switch (kind) {
                case 0:
                    service.getCachedAppId(client.getClientInfo());
                    break;
                case 1:
                    service.resetAnalyticsData(client.getClientInfo());
                    ((AtomicReference) argument).set(service.getAppInstanceId(client.getClientInfo()));
                    break;
                // Any kind other than 0 and 1 is treated as an event, so argument must then be an
                // EventRecord or the cast throws.
                default:
                    service.storeEvent((EventRecord) argument, client.getClientInfo());
                    break;
            }
            // Reached only when the call did not throw, so lastServiceUseMillis marks the last
            // call that did not fail.
            client.recordServiceUse();
        } catch (RemoteException e) {
            client.getLogger().error.logValue(e, "Failed to call the measurement service");
        }
    }
}
