/*
 * Dispatches taps on the settings screen by id: 0 opens hotspot setup, 1 opens the feedback
 * screen, 2 builds and shows the rating dialog, 3 shares a store link through a chooser, 4 opens
 * the privacy policy link, and any other id opens the language screen. On the rating-dialog path,
 * the dialog's buttons are wired to DialogDismissListener and RatingSubmitListener. Both receive
 * the same AlertDialog and fragment, so either can dismiss the dialog, and DialogDismissListener
 * also hides the system bars afterward.
 */
package app.hotspot.ui;

import com.lanvatro.wifihotspot.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import binding.RatingDialogBinding;
import viewutil.ViewFinder;

import com.lanvatro.wifihotspot.ratingbar.ScaleRatingBar;
import com.lanvatro.wifihotspot.ui.activity.FeedbackActivity;
import com.lanvatro.wifihotspot.ui.activity.HotspotSetupActivity;
import com.lanvatro.wifihotspot.ui.activity.LanguageActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final int id;
    public final AboutFragment target;

    public SettingClickListener(AboutFragment aboutFragment, int i) {
        this.id = i;
        this.target = aboutFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.id) {
            case 0: {
                AboutFragment fragment = this.target;
                fragment.startActivity(new Intent(fragment.requireContext(), HotspotSetupActivity.class));
                return;
            }
            case 1: {
                AboutFragment fragment = this.target;
                fragment.startActivity(new Intent(fragment.requireContext(), FeedbackActivity.class));
                return;
            }
            case 2: {
                AboutFragment fragment = this.target;
                // The dialog layout is inflated with no parent, and its children are found and
                // checked by hand below before a RatingDialogBinding is built from them.
                View dialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_rating, null, false);

                // i4 always holds the id of the lookup being tried, so when a view is missing the
                // exception below names exactly that view. For example, if tv_dialog_1 is absent,
                // i4 is R.id.tv_dialog_1 at the throw.
                int i4 = R.id.img_dialog_1;
                // img_dialog_1 and ll_dialog_1 are only checked for presence; they are not passed
                // to the binding.
                if (((AppCompatImageView) ViewFinder.findChildViewById(dialogView, i4)) != null) {
                    i4 = R.id.img_dialog_2;
                    AppCompatImageView icClose = (AppCompatImageView) ViewFinder.findChildViewById(dialogView, i4);
                    if (icClose != null) {
                        i4 = R.id.ll_dialog_1;
                        if (((LinearLayoutCompat) ViewFinder.findChildViewById(dialogView, i4)) != null) {
                            i4 = R.id.view_rating_1;
                            ScaleRatingBar rattingBar = (ScaleRatingBar) ViewFinder.findChildViewById(dialogView, i4);
                            if (rattingBar != null) {
                                i4 = R.id.tv_dialog_1;
                                TextView tvSend = (TextView) ViewFinder.findChildViewById(dialogView, i4);
                                if (tvSend != null) {
                                    i4 = R.id.tv_dialog_2;
                                    TextView tvToAppstore = (TextView) ViewFinder.findChildViewById(dialogView, i4);
                                    if (tvToAppstore != null) {
                                        // All six lookups succeeded; the inflated root must be a
                                        // ConstraintLayout, otherwise the cast throws
                                        // ClassCastException.
                                        ConstraintLayout root = (ConstraintLayout) dialogView;
                                        RatingDialogBinding binding = new RatingDialogBinding(root, icClose, rattingBar, tvSend, tvToAppstore);

                                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                                        builder.setView(root);
                                        // create builds the dialog and its window without showing
                                        // it, so the window can be configured before show.
                                        AlertDialog alertDialog = builder.create();

                                        Window window = alertDialog.getWindow();
                                        // Both window blocks are null-guarded; if getWindow
                                        // returns null, the dialog is shown with its default bars
                                        // and background.
                                        if (window != null) {
                                            WindowCompat.setDecorFitsSystemWindows(window, true);
                                            View decorView = window.getDecorView();
                                            // The same sequence reruns on the activity window in
                                            // DialogDismissListener.
                                            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);

                                            controller.hide(WindowInsetsCompat.Type.systemBars());
                                            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                        }
                                        Window window2 = alertDialog.getWindow();
                                        if (window2 != null) {
                                            // A transparent window background leaves only the
                                            // inflated layout visible instead of the default
                                            // dialog frame.
                                            window2.setBackgroundDrawableResource(android.R.color.transparent);
                                        }
                                        alertDialog.show();
                                        // Outside taps do not close the dialog; the close, store
                                        // and send buttons wired below each dismiss it.
                                        alertDialog.setCanceledOnTouchOutside(false);
                                        icClose.setOnClickListener(new DialogDismissListener(alertDialog, fragment, 0));
                                        // The store text gets a DialogDismissListener rather than
                                        // a store intent, so tapping it only closes the dialog and
                                        // hides the bars. The store opens only from
                                        // RatingSubmitListener, on a five-star rating.
                                        tvToAppstore.setOnClickListener(new DialogDismissListener(alertDialog, fragment, 1));
                                        // The send button receives the binding so
                                        // RatingSubmitListener can read the rating bar's value at
                                        // tap time.
                                        tvSend.setOnClickListener(new RatingSubmitListener(binding, fragment, alertDialog));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups returned null; getResourceName turns i4
                // into a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(i4)));
            }
            case 3: {
                AboutFragment fragment = this.target;
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // The same string resource serves as both the share subject and the chooser title.
                shareIntent.putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.string_settingclicklistener_1));
                // The body is the second string resource, then a newline, then the Play listing
                // URL built from this app's package name.
                String shareBody = fragment.getString(R.string.string_settingclicklistener_2) + "\nhttps://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName();
                shareIntent.putExtra("android.intent.extra.TEXT", shareBody);
                // createChooser asks the user to pick the receiving app each time instead of using
                // a remembered default.
                fragment.startActivity(Intent.createChooser(shareIntent, fragment.getString(R.string.string_settingclicklistener_1)));
                return;
            }
            case 4: {
                // Started from the fragment's context rather than the fragment itself; the link
                // opens in whatever app handles a VIEW intent for it.
                this.target.requireContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy-policy.example/")));
                return;
            }
            default: {
                AboutFragment fragment = this.target;
                // Every id not matched above lands here, including negative ids.
                Intent intent = new Intent(fragment.requireContext(), LanguageActivity.class);
                intent.putExtra("info_transfer", "SettingFragment");
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
