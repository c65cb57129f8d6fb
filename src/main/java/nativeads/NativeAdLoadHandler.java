/*
 * Receives a loaded native ad and shows it in the given container. The layout and the fill method
 * are chosen when the handler is built, so one class serves both plain and media ads. Each load
 * inflates a new ad view, fills it from the ad, and replaces whatever the container held.
 */
package nativeads;

import android.app.Activity;
import android.widget.FrameLayout;

import adloading.OnNativeAdLoadedListener;

import app.ads.NativeAdHelper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a loaded native ad: inflates the ad layout, fills it and puts it into the container in
 * place of what was there. Kind 0 fills the layout with populateNativeAdView, kind 1 with
 * populateMediaNativeAdView.
 */
public final class NativeAdLoadHandler implements OnNativeAdLoadedListener {
    public final Activity activity;
    public final int layoutRes;
    public final NativeAdHelper helper;
    public final FrameLayout container;
    public final int kind;

    public NativeAdLoadHandler(Activity activity, int layoutRes, NativeAdHelper helper, FrameLayout container, int kind) {
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.helper = helper;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Inflated without a parent so it can be added to the container below. The layout's root
        // must be a NativeAdView, or the cast throws.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layoutRes, null);
        // Any kind other than 0 uses the media fill.
        if (kind == 0) {
            NativeAdHelper.populateNativeAdView(nativeAd, adView);
        } else {
            NativeAdHelper.populateMediaNativeAdView(nativeAd, adView);
        }
        // Clearing first means a repeated load replaces the ad already shown instead of stacking
        // views.
        container.removeAllViews();
        container.addView(adView);
    }
}
