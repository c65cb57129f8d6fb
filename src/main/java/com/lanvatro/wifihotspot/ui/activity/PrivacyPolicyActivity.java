/*
 * Shows the privacy policy on first run. It builds its views through a lazy binding and gets a
 * shared view model on first use. It wires the accept button and the policy link to one listener
 * class, told apart by an int.
 */
package com.lanvatro.wifihotspot.ui.activity;

import base.BaseActivity;

import app.ui.PrivacyPolicyClickListener;
import app.ui.ViewModelLambda;

import databinding.ActivityPrivacyPolicyBinding;

import android.os.Bundle;

import androidx.lifecycle.LazyProducer;

import kotlin.Lazy;
import kotlin.LazyKt;

import lazy.ViewLazy;

import viewmodels.SharedViewModel;

/**
 * First-run privacy policy. Accept goes on to the language choice; the link opens the policy
 * address.
 */
public final class PrivacyPolicyActivity extends BaseActivity {
    public static final int $stable = 0;

    /**
     * LazyProducer kind 5 builds the views only when getValue is first called.
     */
    public final ViewLazy binding = new ViewLazy(new LazyProducer(5, this));

    /**
     * The view model is looked up only when getViewModel is first called.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelLambda(this, 0));

    public final SharedViewModel getViewModel() {
        return (SharedViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first read of the binding inflates the views; it has to come before setContentView.
        final ActivityPrivacyPolicyBinding policyBinding = (ActivityPrivacyPolicyBinding) this.binding.getValue();

        setContentView(policyBinding.root);

        policyBinding.btnAccept.setOnClickListener(new PrivacyPolicyClickListener(this, 0));

        // Same listener class as accept, with 1 instead of 0, so the link takes the other action.
        policyBinding.tvPolicyLink.setOnClickListener(new PrivacyPolicyClickListener(this, 1));
    }
}
