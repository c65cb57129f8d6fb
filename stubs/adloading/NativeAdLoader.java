/**
 * Stand-in for the ads SDK's AdLoader: no network; each load hands one plain native ad (headline
 * "Test ad", a body, a call to action, a plain icon and media without video) to the registered
 * handler at once.
 */
package adloading;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.AdImage;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoader {
    public final Context context;
    public final String adUnitId;
    public final AdLoaderDelegate delegate;

    public NativeAdLoader(Context context, String adUnitId, AdLoaderDelegate delegate) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.delegate = delegate;
    }

    /**
     * Ignores the request and delivers a fixed ad at once; the SDK's AdLoader fetches it over the
     * network later.
     */
    public void load(AdRequestSpec request) {
        NativeAd ad = new NativeAd("Test ad", "A plain test ad, shown without an ad service.", "Open",
                new AdImage(new ColorDrawable(Color.GRAY), null),
                new MediaContent(new VideoController(), () -> null));
        if (delegate.nativeAdHandler != null) {
            delegate.nativeAdHandler.onNativeAdLoaded(ad);
        }
    }
}
