/*
 * Writes a ServiceRequest as a sized object header followed by numbered fields, and reads such
 * layouts back for four types. createFromParcel dispatches on kind times 100 plus the field id. It
 * fills locals shared by all kinds, then a final switch on kind picks which of them go to the
 * constructor. newArray uses the same kind to choose its element type.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ParcelWriter;
import app.connection.ConnectionStatus;
import app.ipc.tasks.AccountAccessorRequest;
import app.ipc.tasks.ServiceRequest;
import app.ipc.tasks.SignInAccountInfo;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Reads the parcelables that app.common.ParcelWriter writes, by kind: 8 ServiceRequest,
 * 9 SignInAccountInfo, 10 AccountAccessorRequest, 11 ConnectionStatus. Fields are taken by id, so
 * their order does not matter, unknown ids are skipped and absent ones keep their defaults.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed for each creator; any value other than 8, 9 or 10 builds a ConnectionStatus.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /** Writes request as fields 1 serviceId, 2 callingPackage, 3 extras. */
    public static void write(ServiceRequest request, Parcel parcel, int flags) {
        int header = ParcelWriter.begin(parcel, 20293);
        // Field 1 is a header declaring size 4, followed directly by the int, so it is always
        // written, unlike fields 2 and 3.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(request.serviceId);
        // Null fields are left out completely, and the reader then keeps its null default for
        // them.
        if (request.callingPackage != null) {
            int start = ParcelWriter.begin(parcel, 2);
            parcel.writeString(request.callingPackage);
            ParcelWriter.finish(parcel, start);
        }
        if (request.extras != null) {
            int start = ParcelWriter.begin(parcel, 3);
            parcel.writeBundle(request.extras);
            ParcelWriter.finish(parcel, start);
        }
        ParcelWriter.finish(parcel, header);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = parcel.readInt();
        // end marks where the whole object stops, so any bytes between the last field read and end
        // are skipped at the close.
        int end = readSize(parcel, objectHeader) + parcel.dataPosition();
        int version = 0;
        int number = 0;
        boolean first = false;
        boolean second = false;
        String text = null;
        Bundle extras = null;
        IBinder binder = null;
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        ConnectionStatus status = null;
        PendingIntent pendingIntent = null;
        // Each header packs the id into the low 16 bits and the size into the high 16. For
        // example, 0x00040001 is field 1 of size 4, which under kind 8 becomes case 801.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            int size = readSize(parcel, header);
            int fieldEnd = parcel.dataPosition() + size;
            switch (kind * 100 + id) {
                case 801:
                    number = parcel.readInt();
                    break;
                case 802:
                    text = parcel.readString();
                    break;
                case 803:
                    extras = parcel.readBundle(getClass().getClassLoader());
                    break;
                // Field 1 of kinds 9, 10 and 11 is a version int, so the three share one case.
                case 901:
                case 1001:
                case 1101:
                    version = parcel.readInt();
                    break;
                case 902:
                    account = Account.CREATOR.createFromParcel(parcel);
                    break;
                case 903:
                    // Kind 9's third field reuses number, the local that kind 8 fills from field
                    // 1; the final switch passes it only to the constructor of the kind being
                    // read.
                    number = parcel.readInt();
                    break;
                case 904:
                    signInAccount = GoogleSignInAccount.CREATOR.createFromParcel(parcel);
                    break;
                case 1002:
                    binder = parcel.readStrongBinder();
                    break;
                case 1003:
                    status = ConnectionStatus.CREATOR.createFromParcel(parcel);
                    break;
                case 1004:
                    // Booleans travel as ints, and any non-zero value reads as true.
                    first = parcel.readInt() != 0;
                    break;
                case 1005:
                    second = parcel.readInt() != 0;
                    break;
                case 1102:
                    pendingIntent = PendingIntent.CREATOR.createFromParcel(parcel);
                    break;
                default:
                    break;
            }
            // Jumping to fieldEnd after every field, unknown ones included, keeps the walk aligned
            // even when a read consumed fewer bytes than the header declared.
            parcel.setDataPosition(fieldEnd);
        }
        // Leaves the parcel just past this object, so a caller reading several objects in a row
        // stays aligned.
        parcel.setDataPosition(end);
        switch (kind) {
            case 8:
                return new ServiceRequest(number, text, extras);
            case 9:
                return new SignInAccountInfo(version, account, number, signInAccount);
            case 10:
                return new AccountAccessorRequest(version, binder, status, first, second);
            default:
                return new ConnectionStatus(version, pendingIntent);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 8:
                return new ServiceRequest[size];
            case 9:
                return new SignInAccountInfo[size];
            case 10:
                return new AccountAccessorRequest[size];
            default:
                return new ConnectionStatus[size];
        }
    }

    /** The size of a field from its header, reading the extra size int where the header has one. */
    private static int readSize(Parcel parcel, int header) {
        // When all 16 high bits are set, the size is held in the following int. For example,
        // header 0xFFFF0003 means the next int is field 3's size.
        if ((header & 0xFFFF0000) == 0xFFFF0000) {
            return parcel.readInt();
        }
        // Otherwise the high half is the size. The mask undoes the sign extension of >>, so
        // 0x80000001 gives 32768.
        return (header >> 16) & 0xFFFF;
    }
}
