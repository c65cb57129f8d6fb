/*
 * Shows a write-settings switch and an always-on switch, plus toolbar and next-button handlers.
 * The write-settings switch mirrors Settings.System.canWrite in onCreate and again in onResume, so
 * it follows a grant made in system settings. The always-on switch is set to checked each time.
 */
package com.lanvatro.wifihotspot.ui.activity;

import base.BaseActivity;

import databinding.ActivityPermissionBinding;

import app.ui.PermissionClickListener;
import app.ui.ViewModelLambda;
import app.ui.WriteSettingsToggleListener;

import android.os.Bundle;
import android.provider.Settings;

import androidx.lifecycle.LazyProducer;

import lazy.ViewLazy;

import kotlin.LazyKt;

public final class PermissionActivity extends BaseActivity {
    public final ViewLazy binding = new ViewLazy(new LazyProducer(4, this));

    public static final int DEFAULT_CODE = 0;

    public PermissionActivity() {
        LazyKt.lazy(new ViewModelLambda(this, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(((ActivityPermissionBinding) binding.getValue()).root);

        final ActivityPermissionBinding permissionBinding;
        permissionBinding = (ActivityPermissionBinding) binding.getValue();

        boolean canWrite = Settings.System.canWrite(this);

        // This runs before the change listener is attached, so the first setChecked does not reach
        // WriteSettingsToggleListener.
        permissionBinding.switchWriteSettings.setChecked(canWrite);

        permissionBinding.switchAlwaysOn.setChecked(true);

        final ActivityPermissionBinding viewBinding;
        viewBinding = (ActivityPermissionBinding) binding.getValue();

        viewBinding.toolbar.setNavigationOnClickListener(new PermissionClickListener(this, 0));

        final WriteSettingsToggleListener toggleListener;
        toggleListener = new WriteSettingsToggleListener(this, viewBinding);

        viewBinding.switchWriteSettings.setOnCheckedChangeListener(toggleListener);

        final PermissionClickListener clickListener;
        clickListener = new PermissionClickListener(this, 1);

        viewBinding.btnNext.setOnClickListener(clickListener);

        return;
    }

    @Override
    public void onResume() {
        super.onResume();

        final ActivityPermissionBinding permissionBinding;

        permissionBinding = (ActivityPermissionBinding) binding.getValue();

        boolean canWrite = Settings.System.canWrite(this);

        // The grant can change while the user is in system settings, so it is read again here. The
        // listener is attached by now, so if the checked state changes,
        // WriteSettingsToggleListener is notified.
        permissionBinding.switchWriteSettings.setChecked(canWrite);

        permissionBinding.switchAlwaysOn.setChecked(true);
    }
}
