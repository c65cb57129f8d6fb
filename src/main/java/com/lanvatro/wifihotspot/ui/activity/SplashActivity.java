/*
 * Waits briefly, then sends the user on through reading the stored first-run flags from
 * AppPreferences. onCreate posts SplashActivityHolder on the main looper with a 2000 ms delay.
 * openNextScreen picks the destination, starts it and finishes the splash screen.
 */
package com.lanvatro.wifihotspot.ui.activity;

import base.BaseActivity;

import app.ui.SplashActivityHolder;

import data.AppPreferences;

import databinding.ActivitySplashBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LazyProducer;

import lazy.ViewLazy;

/**
 * Launcher screen. After a short pause it opens the next screen by the stored flags: the privacy
 * policy on a first run, then the intro until it has been finished, after that the main screen.
 */
public final class SplashActivity extends BaseActivity {
    /**
     * LazyProducer kind 7 builds the splash views on first access.
     */
    public final ViewLazy binding = new ViewLazy(new LazyProducer(7, this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(((ActivitySplashBinding) this.binding.getValue()).root);

        // Posting to the main looper runs the holder on the UI thread, where starting an activity
        // is allowed.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashActivityHolder(this), 2000L);
    }

    public final void openNextScreen() {
        SharedPreferences preferences = AppPreferences.shared.get(this).preferences;
        Class next;
        // Both flags default to true, so a fresh install with no stored keys goes to the privacy
        // policy. For example, first-run false and intro true lead to IntroActivity.
        if (preferences.getBoolean("PREF_IS_FIRST_RUN_LANGUAGE", true)) {
            next = PrivacyPolicyActivity.class;
        } else if (preferences.getBoolean("intro", true)) {
            next = IntroActivity.class;
        } else {
            next = MainActivity.class;
        }
        startActivity(new Intent(this, next));
        // Finishing removes the splash screen from the back stack, so Back does not return to it.
        finish();
    }
}
