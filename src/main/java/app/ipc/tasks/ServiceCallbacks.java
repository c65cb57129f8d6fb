/*
 * A binder registered under the callbacks descriptor with a null owner, so queryLocalInterface for
 * it finds no local interface.
 */
package app.ipc.tasks;

import android.os.Binder;

/** The client's callbacks binder that the service broker answers on. */
public class ServiceCallbacks extends Binder {
    public ServiceCallbacks() {
        attachInterface(null, "com.google.android.gms.common.internal.IGmsCallbacks");
    }
}
