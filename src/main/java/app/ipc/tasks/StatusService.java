/*
 * Binder interface returning a wrapped service object and an integer version, either of which may
 * throw RemoteException.
 */
package app.ipc.tasks;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.WrappedObject;

public interface StatusService extends IInterface {

    WrappedObject getService() throws RemoteException;

    int getVersion() throws RemoteException;

}
