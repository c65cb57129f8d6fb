/** Stand-in for the ads SDK's VideoController: holds the attached video delegate (under lock) and the lifecycle callbacks. */
package com.google.android.gms.ads;

import media.VideoDelegate;

public final class VideoController {
    public final Object lock = new Object();
    public VideoDelegate delegate;
    private VideoLifecycleCallbacks callbacks;

    public void attach(VideoDelegate videoDelegate) {
        synchronized (lock) {
            delegate = videoDelegate;
        }
    }

    /**
     * The callbacks are only stored, never called; the ads SDK calls them on video start, play,
     * pause, end and mute.
     */
    public void setLifecycleCallbacks(VideoLifecycleCallbacks lifecycleCallbacks) {
        synchronized (lock) {
            callbacks = lifecycleCallbacks;
        }
    }

    /** Callbacks for the video's lifecycle events. */
    public abstract static class VideoLifecycleCallbacks {
    }
}
