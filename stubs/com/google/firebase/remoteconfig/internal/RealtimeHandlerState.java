/**
 * Stand-in for remote config's real-time handler state: listeners is the set of registered update
 * listeners, client the real-time client (RealtimeUpdateClient). Both are locked through this object.
 */
package com.google.firebase.remoteconfig.internal;

public final class RealtimeHandlerState {
    public final Object listeners;
    public final Object client;

    public RealtimeHandlerState(Object listeners, Object client) {
        this.listeners = listeners;
        this.client = client;
    }
}
