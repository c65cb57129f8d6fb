/*
 * Shows the intro pages in a ViewPager2 fed by TabAdapter with mode 1, and links a dots indicator
 * to the pager. The window is set to draw edge to edge behind the status and navigation bars.
 */
package com.lanvatro.wifihotspot.ui.activity;

import base.BaseActivity;

import app.adapter.TabAdapter;

import binding.IntroBinding;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.LazyProducer;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.tbuonomo.viewpagerdotsindicator.attacher.ViewPager2Attacher;

import lazy.ViewLazy;

public final class IntroActivity extends BaseActivity {
    public final ViewLazy binding = new ViewLazy(new LazyProducer(3, this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(((IntroBinding) this.binding.getValue()).root);

        // setStatusBarColor only takes effect when FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both of these steps must stay.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        final View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A transparent status bar lets the layout show through it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        final TabAdapter tabAdapter;

        tabAdapter = new TabAdapter(getSupportFragmentManager(), getLifecycle(), 1);

        ((IntroBinding) this.binding.getValue()).viewPager.setAdapter(tabAdapter);

        final DotsIndicator indicator;

        indicator = ((IntroBinding) this.binding.getValue()).dotsIndicator;
        // The indicator is linked only after the pager has been given its adapter.
        new ViewPager2Attacher().setup(indicator, ((IntroBinding) this.binding.getValue()).viewPager);

    }
}
