/*
 * Queues service calls as ServiceTasks and runs them once a service is held. runOnService either
 * runs work at once or adds it to pendingWork and calls connectIfNeeded. connectIfNeeded hands
 * remote's binder to ServiceConnectionHandler, whose callback calls onConnected, which stores the
 * service and drains the queue. All of this runs on the calling thread; nothing here posts to the
 * scheduler.
 */
package app.tracking;

import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The analytics client's connection to the measurement service (remote). Work for the service
 * waits in a queue until the connection is up and then runs in order.
 */
public final class ServiceClient {
    public final Context context;
    public final Scheduler scheduler;
    public final Logger logger;
    public final ReceiverUtils utils;
    public final IMeasurementService remote;
    public final ServiceConnectionHandler connection;
    /**
     * Holds work added while service is null; onConnected empties it in insertion order.
     */
    public final List<Runnable> pendingWork = new ArrayList<>();
    public IMeasurementService service;
    /**
     * Set by ServiceTask after each call that did not throw.
     */
    public long lastServiceUseMillis;

    public ServiceClient(Context context, Scheduler scheduler, Logger logger, ReceiverUtils utils, IMeasurementService remote) {
        this.context = context;
        this.scheduler = scheduler;
        this.logger = logger;
        this.utils = utils;
        this.remote = remote;
        this.connection = new ServiceConnectionHandler(this);
    }

    public Context getContext() {
        return context;
    }

    public Logger getLogger() {
        return logger;
    }

    public ReceiverUtils getUtils() {
        return utils;
    }

    public void checkOnWorkerThread() {
        scheduler.checkOnWorkerThread();
    }

    public void checkInitialized() {
        MeasurementHub.checkInitialized(connection);
    }

    public boolean isServiceAvailable() {
        return remote != null;
    }

    public ClientInfo getClientInfo() {
        return new ClientInfo(context.getPackageName());
    }

    /** Runs work now when connected, else queues it and connects. */
    public void runOnService(Runnable work) {
        if (service != null) {
            work.run();
            return;
        }
        pendingWork.add(work);
        // With a remote, connecting is synchronous, so the work just queued runs before this call
        // returns.
        connectIfNeeded();
    }

    /**
     * Connects to the measurement service unless already connected. There is no Play services
     * service to bind to here, so the given remote's binder is handed to the connection at once.
     */
    public void connectIfNeeded() {
        if (service != null || remote == null) {
            return;
        }
        connection.onServiceConnected(new ComponentName(context, "AppMeasurementService"), remote.asBinder());
    }

    /** Called once connected: keeps the service and runs the queued work. */
    public void onConnected(IMeasurementService connected) {
        service = connected;
        // Copying and clearing first lets the tasks call back into runOnService without changing
        // the list being looped over.
        List<Runnable> work = new ArrayList<>(pendingWork);
        pendingWork.clear();
        for (Runnable each : work) {
            each.run();
        }
    }

    /** Drops the connection and connects again; sendClientInfo also tells the service the client's info. */
    public void refresh(boolean sendClientInfo) {
        // Clearing service makes connectIfNeeded connect again, so the client-info task runs on
        // the new connection.
        service = null;
        connectIfNeeded();
        if (sendClientInfo) {
            runOnService(new ServiceTask(this, 0));
        }
    }

    public void recordServiceUse() {
        lastServiceUseMillis = System.currentTimeMillis();
    }

    /** Sends one event to the service. */
    public void sendEvent(EventRecord event) {
        // Kind 2 falls to ServiceTask's store-event branch.
        runOnService(new ServiceTask(this, 2, event));
    }

    /** Asks the service to reset the analytics data; result receives the new app instance id. */
    public void requestReset(AtomicReference result) {
        // Kind 1: the reference is set before this returns when a service is held, but stays unset
        // while the work waits in the queue.
        runOnService(new ServiceTask(this, 1, result));
    }
}
