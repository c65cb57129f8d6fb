/**
 * Stand-in for the ads SDK's native ad options: the values the app sets, kept in the order given
 * (i, j and k are three further settings the app passes as 0, false and 0).
 */
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public final int versionCode;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final Object videoOptions;
    public final boolean requestCustomMuteThisAd;
    public final int mediaAspectRatio;
    public final int i;
    public final boolean j;
    public final int k;

    /**
     * Public and positional here; the ads SDK builds NativeAdOptions only through
     * NativeAdOptions.Builder and reads them back through getters, not fields.
     */
    public NativeAdOptions(int versionCode, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean requestCustomMuteThisAd, int mediaAspectRatio, int i, boolean j, int k) {
        this.versionCode = versionCode;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.requestCustomMuteThisAd = requestCustomMuteThisAd;
        this.mediaAspectRatio = mediaAspectRatio;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
