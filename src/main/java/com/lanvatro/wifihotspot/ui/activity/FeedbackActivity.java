/*
 * Runs a feedback screen with a set of options laid out by Flexbox, a text field and a submit
 * button. onCreate sets the content view from the lazy binding first, because every later step
 * reaches views through getBinding. updateSubmitButton switches the submit button between an
 * active state and an inactive state. A result launcher is registered when the activity is
 * constructed.
 */
package com.lanvatro.wifihotspot.ui.activity;

import com.lanvatro.wifihotspot.R;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.adapter.OptionAdapter;

import base.BaseActivity;

import callbacks.ResultCallback;

import listeners.FeedbackClickListener;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LazyProducer;

import fragment.OptionLambda;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import lazy.ViewLazy;

import watchers.FeedbackTextWatcher;

import databinding.ActivityFeedbackBinding;

public final class FeedbackActivity extends BaseActivity {
    /**
     * The binding is created on first getValue, and onCreate triggers that through setContentView.
     */
    public final ViewLazy binding = new ViewLazy(new LazyProducer(1, this));

    public OptionAdapter feedbackAdapter;

    public final ActivityResultLauncher resultLauncher;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Registering here meets the AndroidX rule that registerForActivityResult runs before the
     * activity reaches STARTED; registering later throws IllegalStateException. ResultCallback
     * with mode 3 receives the result.
     */
    public FeedbackActivity() {
        final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();

        final ResultCallback callback = new ResultCallback(3, this);

        resultLauncher = registerForActivityResult(contract, callback);
    }

    /**
     * When enabled, the button gets the first background and a FeedbackClickListener with mode 1.
     * Otherwise it gets the second background and its click listener is cleared, so taps do
     * nothing.
     */
    public static final void updateSubmitButton(FeedbackActivity activity, boolean enable) {
        final AppCompatButton submitButton = activity.getBinding().btnSubmit;

        if (enable) {
            submitButton.setBackgroundResource(R.drawable.drawable_feedbackactivity_1);

            submitButton.setOnClickListener(new FeedbackClickListener(activity, 1));

            return;
        }

        submitButton.setBackgroundResource(R.drawable.drawable_feedbackactivity_2);

        submitButton.setOnClickListener(null);

        // The toast is shown on every call that disables the button, not only the first.
        Toast.makeText(activity, R.string.string_feedbackactivity_1, Toast.LENGTH_SHORT).show();

        return;
    }

    public final ActivityFeedbackBinding getBinding() {
        return (ActivityFeedbackBinding) this.binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getBinding().root);

        // Options are placed in rows and centred horizontally.
        final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);

        layoutManager.setFlexDirection(FlexDirection.ROW);

        layoutManager.setJustifyContent(JustifyContent.CENTER);

        // The adapter is created with OptionLambda mode 2 before it is attached to rvFeedback.
        feedbackAdapter = new OptionAdapter(this, new OptionLambda(2, this));

        getBinding().rvFeedback.setLayoutManager(layoutManager);

        getBinding().rvFeedback.setAdapter(feedbackAdapter);

        // FeedbackTextWatcher with mode 1 is told of every edit to etFeedback.
        getBinding().etFeedback.addTextChangedListener(new FeedbackTextWatcher(this, 1));

        getBinding().toolbar.setNavigationOnClickListener(new FeedbackClickListener(this, 0));

        return;
    }
}
