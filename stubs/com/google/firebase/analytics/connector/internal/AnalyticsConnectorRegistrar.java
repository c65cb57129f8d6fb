/**
 * Stand-in for Firebase's analytics connector registrar: its component factory makes a plain
 * analytics connector that does nothing.
 */
package com.google.firebase.analytics.connector.internal;

import containers.ComponentLookup;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    public static Object _lambda$getComponents$0(ComponentLookup components) {
        // A new do-nothing connector on each call; Firebase's registrar returns the shared
        // connector built from the app, context and subscriber.
        return new AnalyticsConnector();
    }

    /** The plain analytics connector. */
    public static final class AnalyticsConnector {
    }
}
