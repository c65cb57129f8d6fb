/*
 * Five fixed channels, each holding its android.util.Log priority. Callers pick a channel field,
 * and its methods format the message.
 */
package app.tracking;

import android.util.Log;

/** The analytics log, one channel per level, written to the system log under the tag "FA". */
public final class Logger {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);

    /** One level of the log. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            // Example: logValue(5, "Count") writes "Count: 5", and a null value prints as "null".
            log(message + ": " + value);
        }

        public void logValues(Object first, Object second, String message) {
            // Example: logValues(500, null, "Network upload failed") writes "Network upload
            // failed: 500, null".
            log(message + ": " + first + ", " + second);
        }
    }
}
