/*
 * Holds the context and log for two helpers. One wraps a long in a Bundle for a caller-supplied
 * receiver; the other reads a package's version from PackageManager.
 */
package app.tracking;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.IBundleReceiver;

/** Helpers of the analytics runtime: answers to a caller's bundle receiver, the Play services version. */
public final class ReceiverUtils {
    public final Context context;
    public final Logger logger;

    public ReceiverUtils(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    /** Sends value to receiver in a bundle under "r"; a RemoteException is logged. */
    public void sendLong(IBundleReceiver receiver, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            // A failed remote delivery is logged at warn level and not thrown, so the caller
            // carries on as if the value was sent.
            receiver.receiveBundle(bundle);
        } catch (RemoteException e) {
            logger.warn.logValue(e, "Error returning long value to wrapper");
        }
    }

    /** The installed Play services version, 0 when they are not installed. */
    public int getGmsVersion() {
        try {
            // versionCode is the older integer version field of PackageInfo.
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
