/**
 * Stand-in for the ads SDK's native ad: getBody(), getHeadline(), getCallToAction(), icon (null
 * when there is none), getMediaContent().
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public final class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    /**
     * A public field here; the ads SDK's NativeAd gives the icon through getIcon().
     */
    public final AdImage icon;
    private final MediaContent mediaContent;

    public NativeAd(String headline, String body, String callToAction, AdImage icon, MediaContent mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.mediaContent = mediaContent;
    }

    public String getBody() { return body; }

    public String getHeadline() { return headline; }

    public String getCallToAction() { return callToAction; }

    public MediaContent getMediaContent() { return mediaContent; }
}
