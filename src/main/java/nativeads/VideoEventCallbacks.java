package nativeads;

import com.google.android.gms.ads.VideoController;

/**
 * Lifecycle callbacks registered for a native ad's video.
 */
public final class VideoEventCallbacks extends VideoController.VideoLifecycleCallbacks {
}
