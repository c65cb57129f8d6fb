/*
 * Builds the main screen's location dialogs from an inflated binding and wires each control to one
 * of three callbacks. showDialog creates and shows the dialog and links cancellation to onCancel.
 * Each show overload then sets its buttons to dismiss the dialog first and only then run their
 * callback. The callbacks come in as kotlin Function0 values, so Kotlin lambdas can be passed in
 * directly.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanvatro.wifihotspot.R;

import app.databinding.LocationRationaleBinding;
import databinding.DialogBinding;
import kotlin.jvm.functions.Function0;

/**
 * Shows the main screen's location dialogs over the activity. The three callbacks run after the
 * dialog closes: the first when it is cancelled (back, outside or its close icon), the second for
 * "not now", the third for its positive choice.
 */
public final class LocationDialogs {
    private LocationDialogs() {
    }

    /** The permission dialog: "allow" runs onAllow, "not now" onNotNow. */
    public static void show(Activity activity, DialogBinding binding, Function0 onCancel, Function0 onNotNow, Function0 onAllow) {
        // The close icon is looked up by id because the binding holds no field for it.
        AlertDialog dialog = showDialog(activity, binding.root, onCancel);
        binding.root.findViewById(R.id.img_dialog_1).setOnClickListener(v -> {
            dialog.dismiss();
            // dismiss() does not fire the cancel listener, so onCancel is called here; without it
            // the close icon would only hide the dialog.
            onCancel.invoke();
        });
        binding.tvNotNow.setOnClickListener(v -> {
            dialog.dismiss();
            onNotNow.invoke();
        });
        binding.tvAllow.setOnClickListener(v -> {
            dialog.dismiss();
            onAllow.invoke();
        });
    }

    /** The location rationale: its yes button runs onYes, its no button onNo. */
    public static void show(Activity activity, LocationRationaleBinding binding, Function0 onCancel, Function0 onNo, Function0 onYes) {
        AlertDialog dialog = showDialog(activity, binding.root, onCancel);
        // The negative button is also found by id, since the binding holds no field for it.
        binding.root.findViewById(R.id.alert_button_negative).setOnClickListener(v -> {
            dialog.dismiss();
            onNo.invoke();
        });
        binding.imgYes.setOnClickListener(v -> {
            dialog.dismiss();
            onYes.invoke();
        });
    }

    private static AlertDialog showDialog(Activity activity, View root, Function0 onCancel) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(root).create();
        // The cancel listener fires only on a real cancel (back or a touch outside), never on
        // dismiss(), so each way out runs exactly one callback.
        dialog.setOnCancelListener(d -> onCancel.invoke());
        dialog.show();
        return dialog;
    }
}
