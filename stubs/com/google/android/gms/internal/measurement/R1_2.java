/**
 * Stand-in for the measurement config loader of a content provider: the resolver (w) and the
 * provider's address (x) it queries, and the columns it asks for (E: key, then value).
 */
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class R1_2 {
    public static final String[] E = {"key", "value"};
    public final ContentResolver w;
    public final Uri x;

    public R1_2(ContentResolver resolver, Uri uri) {
        this.w = resolver;
        this.x = uri;
    }
}
