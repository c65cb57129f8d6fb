/**
 * Stand-in for the ads SDK's native ad: a() body, b() headline, c() call to action, c the icon
 * (null when there is none), d() the media content.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.AdImage;

public final class Uc {
    private final String headline;
    private final String body;
    private final String callToAction;
    public final AdImage c;
    private final MediaContent mediaContent;

    public Uc(String headline, String body, String callToAction, AdImage icon, MediaContent mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon;
        this.mediaContent = mediaContent;
    }

    public String a() { return body; }

    public String b() { return headline; }

    public String c() { return callToAction; }

    public MediaContent d() { return mediaContent; }
}
