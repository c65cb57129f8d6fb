/** Stand-in for Play services' API class; only its options marker ApiOptions: options an API client is built with. */
package com.google.android.gms.common.api;

public final class Api {
    private Api() {
    }

    public interface ApiOptions {
    }
}
