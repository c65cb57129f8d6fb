/*
 * Hosts the main pages in a ViewPager2 fed by TabAdapter with mode 0. Swiping is turned off and a
 * bottom navigation bar has a NavListener attached. A permission launcher is registered at
 * construction. setupViews builds the location-permission dialog from its own layout and shows it
 * through LocationDialogs. onResume moves to page 2 when pendingPage asks for it and fine location
 * has been granted. A native ad is loaded into flAds.
 */
package com.lanvatro.wifihotspot.ui.activity;

import com.lanvatro.wifihotspot.R;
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
import android.content.pm.PackageManager;

/**
 * Main screen that hosts its pages in a {@link androidx.viewpager2.widget.ViewPager2}.
 * <p>
 * Includes logic for:
 * - Handling navigation clicks via {@link NavListener}.
 * - Checking the location permission when the screen resumes.
 */
public final class MainActivity extends BaseActivity {

    public final ActivityResultLauncher permissionLauncher;

    /**
     * Lazy-initialized binding instance for the MainActivity layout.
     */
    public final ViewLazy binding = new ViewLazy(new MainActivityLambda(this, 0));

    /**
     * onResume reads this value, and only the value 2 causes a page change.
     */
    public int pendingPage;

    public int lastTab;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Registration must happen before the activity reaches STARTED, which is why it is done in the
     * constructor. ResultCallback with mode 4 receives the permission result.
     */
    public MainActivity() {
        final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();

        final ResultCallback callback = new ResultCallback(4, this);

        permissionLauncher = registerForActivityResult(contract, callback);
    }

    public final MainBinding getBinding() {
        return (MainBinding) binding.getValue();
    }

    /**
     * Inflates dialog_permission without a parent and looks up five views in turn. Only when all
     * five exist does it build a DialogBinding and show it through LocationDialogs with
     * MainActivityLambda modes 1, 2 and 3.
     */
    public final void setupViews() {

        View inflate = getLayoutInflater().inflate(R.layout.dialog_permission, null, false);

        // id always holds the ID about to be looked up, so the exception below names the first
        // view that is missing. For example, if img_dialog_1 and img_dialog_2 exist but
        // ll_dialog_1 does not, the message ends with the resource name of ll_dialog_1.
        int id = R.id.img_dialog_1;

        AppCompatImageView imgCancel = (AppCompatImageView) ViewFinder.findView(inflate, R.id.img_dialog_1);

        if (imgCancel != null) {
            id = R.id.img_dialog_2;
            AppCompatImageView imgTitle = (AppCompatImageView) ViewFinder.findView(inflate, R.id.img_dialog_2);

            if (imgTitle != null) {
                id = R.id.ll_dialog_1;
                LinearLayoutCompat llBtn = (LinearLayoutCompat) ViewFinder.findView(inflate, R.id.ll_dialog_1);

                if (llBtn != null) {
                    id = R.id.tv_dialog_1;
                    TextView tvAllow = (TextView) ViewFinder.findView(inflate, R.id.tv_dialog_1);

                    if (tvAllow != null) {
                        id = R.id.tv_dialog_2;
                        TextView tvNotNow = (TextView) ViewFinder.findView(inflate, R.id.tv_dialog_2);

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

        // A missing view throws at once, so no dialog is shown.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    /**
     * Maps a tab position to a menu item ID. Position 0, and any position other than 1, 2 or 3,
     * gives R.id.menu_home.
     */
    public static final int getTabIcon(MainActivity activity, int position) {
        // Position 1 gives R.id.menu_security, 2 gives R.id.menu_sharing and 3 gives
        // R.id.menu_profile. For example, position 2 passes the first two checks, fails position
        // != 2, and returns R.id.menu_sharing.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        return R.id.menu_home;
                    } else {
                        return R.id.menu_profile;
                    }
                } else {
                    return R.id.menu_sharing;
                }
            } else {
                return R.id.menu_security;
            }
        }

        return R.id.menu_home;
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

        // With swiping off, the user cannot swipe between pages; they change only through code.
        mainBinding.viewPager.setUserInputEnabled(false);
        // Up to five pages on each side of the current one stay created instead of being rebuilt
        // when the page changes.
        mainBinding.viewPager.setOffscreenPageLimit(5);

        // NavListener with mode 3 receives the binding as well as the activity.
        mainBinding.bottomNavigation.setOnItemSelectedListener(new NavListener(this, 3, mainBinding));

        // The ad is loaded into flAds using the layout ad_native_main.
        new NativeAdHelper().loadNativeAd(this, getBinding().flAds, R.layout.ad_native_main, new NativeAdHelper());

        return;
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, including a return from the permission prompt or from system
        // settings. The jump happens without animation and only when both conditions hold. Page 2
        // matches R.id.menu_sharing in getTabIcon.
        if (pendingPage == 2 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            getBinding().viewPager.setCurrentItem(2, false);
        }
    }
}
