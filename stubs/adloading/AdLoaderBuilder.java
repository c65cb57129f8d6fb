/** Stand-in for the ads SDK's AdLoader.Builder: registers the native ad handler and listener on its delegate and builds the loader. */
package adloading;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public final class AdLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public final AdLoaderDelegate delegate = new AdLoaderDelegate();

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder onNativeAd(OnNativeAdLoadedListener handler) {
        delegate.nativeAdHandler = handler;
        return this;
    }

    public AdLoaderBuilder withListener(AdListener listener) {
        delegate.listener = listener;
        return this;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(context, adUnitId, delegate);
    }
}
