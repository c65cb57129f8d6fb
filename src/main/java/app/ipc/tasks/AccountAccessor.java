package app.ipc.tasks;

import android.os.IInterface;

/** The account accessor interface (descriptor com.google.android.gms.common.internal.IAccountAccessor). */
public interface AccountAccessor extends IInterface {
}
