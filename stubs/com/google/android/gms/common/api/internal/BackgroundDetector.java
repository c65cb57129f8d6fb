/** Stand-in for Play services' background detector; only its listener, told when the app goes to or leaves the background. */
package com.google.android.gms.common.api.internal;

public final class BackgroundDetector {
    private BackgroundDetector() {
    }

    public interface BackgroundStateChangeListener {
        void onBackgroundStateChanged(boolean inBackground);
    }
}
