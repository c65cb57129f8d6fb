package app.hotspot.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;

import compat.AppAlertDialog;
import controller.BarsController;
import decor.DecorViewWrapper;
import insets.BarsControllerApi26;
import insets.BarsControllerApi30;
import insets.BarsControllerLegacy;

/**
 * Dismisses the rating dialog and reapplies the bar controller to the host activity's window. Both
 * ids run identical steps.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int id;
    public final AppAlertDialog alertDialog;
    public final AboutFragment target;

    public DialogDismissListener(AppAlertDialog alertDialog, AboutFragment target, int i) {
        this.id = i;
        this.alertDialog = alertDialog;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.id) {
            case 0: {
                AppAlertDialog alertDialog = this.alertDialog;
                AboutFragment target = this.target;
                int i = AboutFragment.initialState;
                // After dismiss, the controller is built over the activity's window, not the
                // dialog's.
                alertDialog.dismiss();
                // requireActivity throws if the fragment is detached by the time of the click.
                Window window = target.requireActivity().getWindow();

                View decorView = window.getDecorView();

                DecorViewWrapper decorWrapper = new DecorViewWrapper(decorView);
                BarsController controller;
                // Same API split as the dialog setup in SettingClickListener: 30 and up, 26 to 29,
                // below 26. The API 30 controller needs its window set after construction.
                if (Build.VERSION.SDK_INT >= 30) {
                    BarsControllerApi30 api30Controller = new BarsControllerApi30(window.getInsetsController(), decorWrapper);
                    controller = api30Controller;
                    api30Controller.window = window;
                } else if (Build.VERSION.SDK_INT >= 26) {
                    controller = new BarsControllerApi26(window, decorWrapper);
                } else {
                    controller = new BarsControllerLegacy(window, decorWrapper);
                }

                controller.release();
                controller.onPause();
                return;
            }
            // Same steps as id 0. This id is attached to the store text of the rating dialog.
            default: {
                AppAlertDialog alertDialog2 = this.alertDialog;
                AboutFragment target2 = this.target;
                int i2 = AboutFragment.initialState;
                alertDialog2.dismiss();
                Window window2 = target2.requireActivity().getWindow();

                View decorView = window2.getDecorView();
                DecorViewWrapper decorWrapper2 = new DecorViewWrapper(decorView);
                BarsController controller2;
                if (Build.VERSION.SDK_INT >= 30) {
                    BarsControllerApi30 api30Controller2 = new BarsControllerApi30(window2.getInsetsController(), decorWrapper2);
                    controller2 = api30Controller2;
                    api30Controller2.window = window2;
                } else if (Build.VERSION.SDK_INT >= 26) {
                    controller2 = new BarsControllerApi26(window2, decorWrapper2);
                } else {
                    controller2 = new BarsControllerLegacy(window2, decorWrapper2);
                }
                controller2.release();
                controller2.onPause();
                return;
            }
        }
    }
}
