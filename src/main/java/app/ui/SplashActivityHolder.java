package app.ui;

import com.lanvatro.wifihotspot.ui.activity.SplashActivity;

/**
 * Holds a single SplashActivity reference that is fixed at construction.
 */
public final class SplashActivityHolder implements Runnable {
    public final SplashActivity activity;
    public SplashActivityHolder(SplashActivity activity) {this.activity = activity;}

    /** Posted by the splash screen: opens the next screen once its pause is over. */
    @Override
    public final void run() {
        activity.openNextScreen();
    }
}
