/*
 * Client-side binder proxy that sends one service request to a remote broker in a synchronous
 * transaction and rethrows any failure unchecked.
 */
package app.ipc.tasks;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.parcel.ParcelCreator;

public final class ServiceBrokerProxy implements IInterface {

    public final IBinder remote;

    public ServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }


    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
    public final void sendRequest(
            ServiceCallbacks callbacks,
            ServiceRequest request
    ) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The interface token lets the remote side verify that the call is meant for the
                // broker descriptor.
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbacks);
                // The 1 marks the request as present before its serialized body.
                data.writeInt(1);
                ParcelCreator.write(request, data, 0);
                // Transaction code 46 with flags 0 waits for the reply, and readException rethrows
                // any exception the remote wrote into it.
                this.remote.transact(46, data, reply, 0);
                reply.readException();
            }finally {
                // Both parcels are recycled even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        }catch (Throwable e){
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original throwable escapes
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
