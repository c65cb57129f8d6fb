/** Stand-in for the ads SDK's native ad image: a drawable (b) or, without one, an address to load it from (c). */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class AdImage {
    public final Drawable b;
    public final Uri c;

    public AdImage(Drawable drawable, Uri uri) {
        this.b = drawable;
        this.c = uri;
    }
}
