/*
 * Adapts the Android ServiceConnection callbacks to ServiceClient. A connection delivers the local
 * interface to onConnected, and a disconnect is posted to the worker thread as an ActionTask.
 */
package app.tracking;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** The connection to the measurement service: hands the service to its client and reports a disconnect. */
public final class ServiceConnectionHandler implements ServiceConnection {
    public final ServiceClient client;

    public ServiceConnectionHandler(ServiceClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // queryLocalInterface returns the object only when the binder lives in this process and
        // matches the descriptor; otherwise onConnected receives null.
        client.onConnected((IMeasurementService) binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService"));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.scheduler.post(new ActionTask(name, this, 4));
    }
}
