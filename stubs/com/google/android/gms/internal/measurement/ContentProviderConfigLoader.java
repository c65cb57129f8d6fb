/**
 * Stand-in for the measurement config loader of a content provider: the resolver and the
 * provider's address (uri) it queries, and the columns it asks for (COLUMNS: key, then value).
 */
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class ContentProviderConfigLoader {
    public static final String[] COLUMNS = {"key", "value"};
    public final ContentResolver resolver;
    public final Uri uri;

    public ContentProviderConfigLoader(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
