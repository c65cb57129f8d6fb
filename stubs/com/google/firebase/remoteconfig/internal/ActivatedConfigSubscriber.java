/** Stand-in for a Firebase remote config subscriber entry: kind and the object it hands activated configs to. */
package com.google.firebase.remoteconfig.internal;

public final class ActivatedConfigSubscriber {
    public final int kind;
    public final Object target;

    public ActivatedConfigSubscriber(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
