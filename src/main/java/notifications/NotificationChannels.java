/*
 * Holds the timer's channel ID in one place and creates the channel for it.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The notification channel of TimerService's foreground notification ("counter_channel"). */
public final class NotificationChannels {
    /**
     * Notifications posted with this ID go to this channel.
     */
    private static final String COUNTER_CHANNEL_ID = "counter_channel";

    private NotificationChannels() {
    }

    /** The startup step before create(); the channel needs nothing set up beforehand. */
    public static void prepare() {
    }

    /** The application names the channel from its strings (timer_channel_name). */
    public static NotificationChannel create() {
        // Low importance means the notification appears without sound; the ID is also passed as
        // the channel's name.
        return new NotificationChannel(COUNTER_CHANNEL_ID, COUNTER_CHANNEL_ID, NotificationManager.IMPORTANCE_LOW);
    }
}
