/*
 * Static entry point that runs an ActionListener at once, on the calling thread.
 */
package listener;

import android.app.Activity;

/**
 * Runs a screen's action on behalf of an activity: the hotspot tab's turn-off and tether-settings
 * steps, the privacy policy's accept and the results screen's test-again.
 */
public final class ActionRunner {
    /**
     * Private, so the class is used only through its static method.
     */
    private ActionRunner() {
    }

    public static void run(Activity activity, ActionListener callback) {
        callback.onAction();
    }
}
