package com.lanvatro.wifihotspot.ui.activity;

import com.lanvatro.wifihotspot.R;
import base.BaseActivity;

import app.adapter.LanguageAdapter;

import app.ads.NativeAdHelper;


import nativeads.AdEventHandler;
import nativeads.NativeAdLoadHandler;

import databinding.LanguageBinding;

import listeners.LanguageClickListener;
import listeners.ViewCreator;
import app.ui.ViewModelLambda;

import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import adloading.AdLoaderBuilder;
import adloading.AdRequestBuilder;
import adloading.AdRequestSpec;
import adloading.NativeAdLoader;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlin.Lazy;
import kotlin.LazyKt;

import lazy.ViewLazy;

import adlog.AdLog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Controls a screen where users can select their preferred language for the
 * application.
 * <p>
 * This activity integrates a {@link LanguageAdapter} to display the list of
 * languages.
 * It also loads a native advertisement and
 * handles different header configurations based on the intent extras (e.g.,
 * coming from
 * Settings or Privacy Policy).
 */
public final class LanguageActivity extends BaseActivity {

    /**
     * Lazy-initialized binding instance for accessing the views of this screen.
     */
    public final ViewLazy binding = new ViewLazy(new ViewCreator(this, 0));

    /**
     * Lazy-initialized instance of {@link LanguageAdapter}.
     */
    public final ViewLazy listAdapter = new ViewLazy(new ViewCreator(this, 1));

    /**
     * The shared view model is resolved lazily, only on first use of getValue.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelLambda(this, 0));

    public String infoTransfer;

    public static final int DEFAULT_CODE = 0;

    public final LanguageBinding getBinding() {
        return (LanguageBinding) this.binding.getValue();
    }

    /**
     * How the screen is set up depends on the "info_transfer" extra. A missing extra, or any value
     * other than the two names checked below, leaves the list without a layout manager or adapter
     * and the Done button without a listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getBinding().root);

        final String infoTransfer;
        infoTransfer = getIntent().getStringExtra("info_transfer");

        if (infoTransfer != null) {
            final boolean fromPrivacyPolicy = Intrinsics.areEqual(infoTransfer, "PrivacyPolicyActivity");

            // Coming from the privacy-policy screen, the back arrow is removed, so Done is the
            // only way forward. The title is also replaced.
            if (fromPrivacyPolicy) {
                getBinding().toolbar.setNavigationIcon(null);

                final LinearLayoutManager layoutManager = new LinearLayoutManager(this);

                getBinding().rvLanguage.setLayoutManager(layoutManager);

                getBinding().rvLanguage.setAdapter((LanguageAdapter) this.listAdapter.getValue());

                getBinding().btnDone.setOnClickListener(new LanguageClickListener(this, 0));

                getBinding().tvTitle.setText(R.string.string_languageactivity_1);

            } else if (Intrinsics.areEqual(infoTransfer, "SettingFragment")) {
                getBinding().toolbar.setNavigationOnClickListener(new LanguageClickListener(this, 1));

                final LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);

                getBinding().rvLanguage.setLayoutManager(layoutManager2);

                getBinding().rvLanguage.setAdapter((LanguageAdapter) this.listAdapter.getValue());

                getBinding().btnDone.setOnClickListener(new LanguageClickListener(this, 2));

            }

        }

        final NativeAdHelper adHelper = new NativeAdHelper();

        final FrameLayout adContainer = getBinding().flAds;

        final NativeAdHelper listenerHelper = new NativeAdHelper();

        // The ad is loaded directly on this screen with layout R.layout.ad_native_language and is not routed
        // through loadNativeAd.
        final AdLoaderBuilder builder = new AdLoaderBuilder(this, "ca-app-pub-0000000000000000/0000000000");

        builder.onNativeAd(new NativeAdLoadHandler(this, R.layout.ad_native_language, adHelper, adContainer, 1));

        builder.withListener(new AdEventHandler(listenerHelper, 1));

        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A RemoteException here is only logged, and loading goes on without these native
            // options.
            builder.delegate.setNativeAdOptions(new NativeAdOptions(4, false, -1, false, 1, null, false, 2, 0, false, 0));
        } catch (RemoteException e) {
            AdLog.error("Failed to specify native ad options", e);
        }

        // The built loader is also stored in a shared static field on NativeAdHelper, replacing
        // any earlier value.
        final NativeAdLoader loader = NativeAdHelper.adLoader = builder.build();

        final AdRequestBuilder requestOptions = new AdRequestBuilder(4);

        loader.load(new AdRequestSpec(requestOptions));

        return;
    }
}
