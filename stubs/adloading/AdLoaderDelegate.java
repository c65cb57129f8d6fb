/** Stand-in for the ads SDK's ad loader builder delegate: keeps what a builder registers (handler, listener, native options). */
package adloading;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoaderDelegate {
    public OnNativeAdLoadedListener nativeAdHandler;
    public AdListener listener;
    public NativeAdOptions nativeAdOptions;

    /**
     * Stored only; NativeAdLoader builds the same ad regardless.
     */
    public void setNativeAdOptions(NativeAdOptions options) throws RemoteException {
        nativeAdOptions = options;
    }
}
