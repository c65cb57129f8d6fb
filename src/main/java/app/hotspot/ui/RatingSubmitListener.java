/*
 * Handles the send button of the rating dialog. It reads the star value from the dialog binding,
 * opens either the app's Google Play listing or the in-app feedback screen, and then dismisses the
 * dialog.
 */
package app.hotspot.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import binding.RatingDialogBinding;
import androidx.appcompat.app.AlertDialog;

import com.lanvatro.wifihotspot.ui.activity.FeedbackActivity;

public final class RatingSubmitListener implements View.OnClickListener {
    public final RatingDialogBinding binding;
    public final AboutFragment target;
    public final AlertDialog alertDialog;

    public RatingSubmitListener(RatingDialogBinding binding, AboutFragment aboutFragment, AlertDialog alertDialog) {
        this.binding = binding;
        this.target = aboutFragment;
        this.alertDialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        AboutFragment target = this.target;
        AlertDialog alertDialog = this.alertDialog;
        // A five-star rating leads to the store page, anything lower to the feedback screen
        Intent intent = this.binding.ratingBar.getRating() == 5.0f ? new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + target.requireContext().getPackageName())).setPackage("com.android.vending") : new Intent(target.requireContext(), FeedbackActivity.class);
        target.startActivity(intent);
        // Dismissing after startActivity means the dialog stays open if starting the activity
        // throws.
        alertDialog.dismiss();
    }
}
