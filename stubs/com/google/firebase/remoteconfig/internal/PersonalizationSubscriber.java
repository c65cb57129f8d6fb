/** Stand-in for Firebase remote config's personalization subscriber, which reports through the analytics connector provider. */
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.inject.Provider;

public final class PersonalizationSubscriber {
    public final Provider analyticsConnector;

    public PersonalizationSubscriber(Provider analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }
}
