/*
 * Click handler for the rating dialog's close and store buttons. It dismisses the AlertDialog it
 * was built with. It then hides the status and navigation bars again on the owning AboutFragment's
 * activity window, so they reappear only briefly after a swipe. SettingClickListener creates two
 * instances, with ids 0 and 1, after it builds the dialog, so the dialog already exists when
 * either one is constructed.
 */
package app.hotspot.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class DialogDismissListener implements View.OnClickListener {
    public final int id;
    public final AlertDialog alertDialog;
    public final AboutFragment target;

    public DialogDismissListener(AlertDialog alertDialog, AboutFragment target, int i) {
        this.id = i;
        this.alertDialog = alertDialog;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Both ids run identical steps; the id only tells apart the two buttons that share this
        // class.
        switch (this.id) {
            case 0: {
                AlertDialog alertDialog = this.alertDialog;
                AboutFragment target = this.target;
                // Dismissing comes first; the bar settings below then target the activity window,
                // not the dialog's own window that SettingClickListener already configured.
                alertDialog.dismiss();
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the button is tapped.
                Window window = target.requireActivity().getWindow();

                View decorView = window.getDecorView();

                // Same bar settings as the dialog setup in SettingClickListener.
                WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);

                controller.hide(WindowInsetsCompat.Type.systemBars());
                controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                return;
            }
            default: {
                AlertDialog alertDialog = this.alertDialog;
                AboutFragment target = this.target;
                alertDialog.dismiss();
                Window window = target.requireActivity().getWindow();

                View decorView = window.getDecorView();
                WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
                controller.hide(WindowInsetsCompat.Type.systemBars());
                controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                return;
            }
        }
    }
}
