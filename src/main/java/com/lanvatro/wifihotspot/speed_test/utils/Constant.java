package com.lanvatro.wifihotspot.speed_test.utils;

/**
 * Holds app-wide constants and is used through the single INSTANCE, since the constructor is
 * private.
 */
public final class Constant {
    public static final Constant INSTANCE = new Constant();
    public static final String BUNDLE_EXTRA_RESULT_TEST = "BUNDLE_EXTRA_RESULT_TEST";
    private static final String[] URL_EXTERNAL_IP = {
            "https://api.ipify.org",
            "https://ipapi.co/ip",
            "http://whatismyip.akamai.com"
    };

    /**
     * System property holding a base address such as "http://127.0.0.1:8080". When set, the
     * outside services' addresses below keep their paths but go to that host instead.
     */
    public static final String SERVICES_BASE_URL = "services.base.url";

    private Constant() {
    }

    public static String serviceUrl(String url) {
        String base = System.getProperty(SERVICES_BASE_URL);
        return base == null ? url : url.replaceFirst("^https?://[^/]+", base);
    }

    /**
     * Returns the shared array itself, not a copy, so a caller that writes into it changes it for
     * every other caller.
     */
    public final String[] getURL_EXTERNAL_IP() {
        return URL_EXTERNAL_IP;
    }
}
