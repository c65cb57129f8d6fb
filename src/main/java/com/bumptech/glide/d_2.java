package com.bumptech.glide;

import android.app.Activity;

import listener.ActionListener;

/**
 * Runs a screen's action on behalf of an activity: the hotspot tab's turn-off and tether-settings
 * steps, the privacy policy's accept and the results screen's test-again.
 */
public final class d_2 {
    private d_2() {
    }

    public static void k(Activity activity, ActionListener callback) {
        callback.onAction();
    }
}
