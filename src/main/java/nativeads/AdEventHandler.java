/*
 * Carries the helper and a variant kind into an AdListener. It overrides no callback, so every ad
 * event keeps AdListener's default behaviour.
 */
package nativeads;

import app.ads.NativeAdHelper;

import com.google.android.gms.ads.AdListener;

/**
 * The ad listener given to an ad loader; it keeps the helper it was made for. The kind selects
 * the variant.
 */
public final class AdEventHandler extends AdListener {
    public final NativeAdHelper helper;
    public final int kind;

    public AdEventHandler(NativeAdHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }
}
