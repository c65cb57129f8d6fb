/*
 * Parcelable holding a client version, an account, integer flags and a sign-in account.
 * writeToParcel writes them as fields 1 to 4 in declaration order, between ParcelWriter's begin
 * and finish calls.
 */
package app.ipc.tasks;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ParcelWriter;
import app.parcel.ParcelCreator;
import app.util.SafeParcelableBase;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountInfo extends SafeParcelableBase {

    public static final Parcelable.Creator<SignInAccountInfo> CREATOR = new ParcelCreator(9);
    public final int clientVersion;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    public SignInAccountInfo(
            int clientVersion,
            Account account,
            int flags,
            GoogleSignInAccount signInAccount
    ) {
        this.clientVersion = clientVersion;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        // finish receives the position returned here, so all four fields must be written between
        // the two calls.
        int header = ParcelWriter.begin(parcel, 20293);
        int version = clientVersion;
        // Int fields get a header with their field ID and a size of 4, followed by the value.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        // The account and the sign-in account are written as nested parcelables under IDs 2 and 4,
        // with the caller's flags passed through.
        ParcelWriter.writeParcelable(parcel, 2, account, parcelableFlags);
        int accountFlags = this.flags;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(accountFlags);
        ParcelWriter.writeParcelable(parcel, 4, signInAccount, parcelableFlags);
        ParcelWriter.finish(parcel, header);
    }
}
