package app.ui;

import com.lanvatro.wifihotspot.ui.activity.SplashActivity;

/**
 * Holds a single SplashActivity reference that is fixed at construction.
 */
public final class SplashActivityHolder {
    public final SplashActivity activity;
    public SplashActivityHolder(SplashActivity activity) {this.activity = activity;}
}
