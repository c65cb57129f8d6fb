package com.lanvatro.wifihotspot.ui.activity;

import viewutil.ViewFinder;

import base.BaseActivity;

import androidx.activity.result.ActivityResultLauncher;

import app.adapter.TabAdapter;

import app.ads.NativeAdHelper;

import databinding.DialogBinding;
import app.databinding.MainBinding;

import callbacks.ResultCallback;


import app.ui.MainActivityLambda;

import fragment.NavListener;

import androidx.activity.result.contract.ActivityResultContracts;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import lazy.ViewLazy;
import androidx.core.content.ContextCompat;
import app.ui.LocationDialogs;

/**
 * Main screen that hosts its pages in a {@link androidx.viewpager2.widget.ViewPager2}.
 * <p>
 * Includes logic for:
 * - Handling navigation clicks via {@link NavListener}.
 * - Checking the location permission when the screen resumes.
 */
public final class MainActivity extends BaseActivity {

    /**
     * Launcher for the permission request. It is assigned once in the constructor, before
     * onCreate.
     */
    public final ActivityResultLauncher permissionLauncher;

    /**
     * Lazy-initialized binding instance for the MainActivity layout.
     */
    public final ViewLazy binding = new ViewLazy(new MainActivityLambda(this, 0));

    /**
     * This value is read in onResume. The value 2 asks to return to page 2 once location access
     * has been granted.
     */
    public int pendingPage;

    public int lastTab;

    public static final int DEFAULT_VALUE = 0;

    public MainActivity() {
        final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();

        final ResultCallback callback = new ResultCallback(4, this);

        permissionLauncher = registerForActivityResult(contract, callback);
    }

    public final MainBinding getBinding() {
        return (MainBinding) binding.getValue();
    }

    /**
     * Inflates the permission dialog and checks every required child. id always holds the ID last
     * looked up, so the exception names the first view that is missing.
     */
    public final void setupViews() {

        View inflate = getLayoutInflater().inflate(2131492926, null, false);

        int id = 2131296601;

        AppCompatImageView imgCancel = (AppCompatImageView) ViewFinder.findView(inflate, 2131296601);

        if (imgCancel != null) {
            id = 2131296602;
            AppCompatImageView imgTitle = (AppCompatImageView) ViewFinder.findView(inflate, 2131296602);

            if (imgTitle != null) {
                id = 2131296640;
                LinearLayoutCompat llBtn = (LinearLayoutCompat) ViewFinder.findView(inflate, 2131296640);

                if (llBtn != null) {
                    id = 2131296923;
                    TextView tvAllow = (TextView) ViewFinder.findView(inflate, 2131296923);

                    if (tvAllow != null) {
                        id = 2131296930;
                        TextView tvNotNow = (TextView) ViewFinder.findView(inflate, 2131296930);

                        if (tvNotNow != null) {

                            DialogBinding dialogPermissionBinding = new DialogBinding((ConstraintLayout) inflate,
                                    imgTitle, tvAllow, tvNotNow);

                            LocationDialogs.show(this, dialogPermissionBinding, new MainActivityLambda(this, 1),
                                    new MainActivityLambda(this, 2),new MainActivityLambda(this,3));

                            return;

                        }

                    }

                }

            }

        }

        String resourceName = inflate.getResources().getResourceName(id);

        // This line is reached only when one of the five lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    /**
     * Maps a tab position to a menu item ID. Position 0, and any position other than 1, 2 or 3,
     * gives 2131296579.
     */
    public static final int getTabIcon(MainActivity activity, int position) {
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        return 2131296579;
                    } else {
                        return 2131296820;
                    }
                } else {
                    return 2131296827;
                }
            } else {
                return 2131296845;
            }
        }

        return 2131296579;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getBinding().root);

        final FragmentManager fragmentManager;
        fragmentManager = getSupportFragmentManager();

        final Lifecycle lifecycle;
        lifecycle = getLifecycle();

        TabAdapter tabAdapter;
        tabAdapter = new TabAdapter(fragmentManager, lifecycle, 0);

        final MainBinding mainBinding;
        mainBinding = getBinding();

        mainBinding.viewPager.setAdapter(tabAdapter);

        // Swiping is turned off, so pages change only through the bottom navigation.
        mainBinding.viewPager.setUserInputEnabled(false);
        // Keeps up to five pages on each side alive, so switching tabs does not rebuild them.
        mainBinding.viewPager.setOffscreenPageLimit(5);

        // The listener gets the binding directly, so it can switch the pager without going through
        // getBinding.
        mainBinding.bottomNavigation.setOnItemSelectedListener(new NavListener(this, 3, mainBinding));

        new NativeAdHelper().loadNativeAd(this, getBinding().flAds, 2131492947, new NativeAdHelper());

        return;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume. It acts only when page 2 is pending and the fine-location check
        // returns 0, which means granted. A denial leaves the current page as it is.
        if (pendingPage == 2 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            getBinding().viewPager.setCurrentItem(2, false);
        }
    }
}
