/** Stand-in for the ads SDK's media content of a native ad: its video controller and its source. */
package com.google.android.gms.ads;

import media.MediaSource;

/**
 * A class with public fields here, where the ads SDK's MediaContent is an interface read through
 * getters such as getVideoController.
 */
public final class MediaContent {
    public final VideoController videoController;
    public final MediaSource source;

    public MediaContent(VideoController videoController, MediaSource source) {
        this.videoController = videoController;
        this.source = source;
    }
}
