/*
 * Parcelable request carrying a version, an optional account-accessor binder, a connection status
 * and two boolean flags. writeToParcel writes them in declaration order as numbered fields 1 to 5,
 * all between a ParcelWriter begin and finish pair. equals treats two requests as equal when their
 * statuses are equal and the accessor interfaces resolved from both binders also compare equal.
 */
package app.ipc.tasks;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ParcelWriter;
import app.connection.ConnectionStatus;
import app.parcel.ParcelCreator;
import app.util.SafeParcelableBase;

public final class AccountAccessorRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<AccountAccessorRequest> CREATOR = new ParcelCreator(10);
    public final int versionCode;
    /**
     * May be null, in which case equals treats this side's accessor as null.
     */
    public final IBinder accountAccessorBinder;
    public final ConnectionStatus connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromServiceAccount;

    public AccountAccessorRequest(
            int versionCode,
            IBinder accountAccessorBinder,
            ConnectionStatus connectionResult,
            boolean saveDefaultAccount,
            boolean fromServiceAccount
    ) {
        this.versionCode = versionCode;
        this.accountAccessorBinder = accountAccessorBinder;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromServiceAccount = fromServiceAccount;
    }

    @Override
    public final boolean equals(Object o) {

        if (o == null) {
            return false;
        }
        if (this == o) {

            return true;

        }
        if (!(o instanceof AccountAccessorRequest)) {
            return false;
        }

        AccountAccessorRequest other = (AccountAccessorRequest) o;
        // Statuses are compared first, so a status mismatch returns false without resolving either
        // binder.
        if (!connectionResult.equals(other.connectionResult)) {
            return false;
        }
        AccountAccessor otherAccessor = null;
        IBinder binder = this.accountAccessorBinder;
        AccountAccessor accessor;
        if (binder == null) {
            accessor = null;
        } else {
            // A binder that lives in this process returns its local AccountAccessor; any other
            // binder is wrapped in a new RemoteProxy with the accessor descriptor and the value 2.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            accessor = local instanceof AccountAccessor ? (AccountAccessor) local
                    : new RemoteProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
        }
        IBinder otherBinder = other.accountAccessorBinder;
        if (otherBinder != null) {
            IInterface local = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            otherAccessor = local instanceof AccountAccessor ? (AccountAccessor) local
                    : new RemoteProxy(otherBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
        }
        // Two null binders compare equal, and a null on one side only compares unequal; otherwise
        // the resolved accessors' own equals decides.
        return java.util.Objects.equals(accessor, otherAccessor);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        // finish later receives the position returned here, so every field write must sit between
        // these two calls.
        int header = ParcelWriter.begin(parcel, 20293);
        int version = versionCode;
        // Primitive fields are written as a header with the field ID and a size of 4, followed by
        // the int itself.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeBinder(parcel, 2, accountAccessorBinder);
        // The status is written as a nested parcelable under field 3, and the caller's flags are
        // passed through to it.
        ParcelWriter.writeParcelable(parcel, 3, connectionResult, parcelableFlags);
        boolean saveDefault = saveDefaultAccount;
        ParcelWriter.writeHeader(parcel, 4, 4);
        // Booleans are written as ints, 1 for true and 0 for false, each behind its own 4-byte
        // header.
        parcel.writeInt(saveDefault ? 1 : 0);
        boolean fromService = fromServiceAccount;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(fromService ? 1 : 0);
        ParcelWriter.finish(parcel, header);
    }
}
