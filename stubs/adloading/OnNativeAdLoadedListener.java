/** Stand-in for the ads SDK's native-ad-loaded listener: receives each native ad a loader delivers. */
package adloading;

import com.google.android.gms.ads.nativead.NativeAd;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
}
