/**
 * Stand-in for Play services' service broker: a local binder that takes the get-service
 * transaction (46) as ServiceBrokerProxy sends it (interface token, callbacks binder, presence
 * flag 1, request), keeps the callbacks and the request, and answers with no exception.
 */
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.tasks.ServiceRequest;

public final class GmsServiceBroker extends Binder {
    public IBinder lastCallbacks;
    public ServiceRequest lastRequest;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 46) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
        lastCallbacks = data.readStrongBinder();
        lastRequest = data.readInt() != 0 ? ServiceRequest.CREATOR.createFromParcel(data) : null;
        // The callbacks are only kept, never called; the Play services broker answers by calling
        // onPostInitComplete on them with the service binder.
        reply.writeNoException();
        return true;
    }
}
