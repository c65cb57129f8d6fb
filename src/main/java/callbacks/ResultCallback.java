/*
 * Handles activity results for two screens, chosen by an int kind. The target is the screen the
 * callback was made for. Kind 3 shows a thanks dialog on the feedback screen. Kind 4 handles the
 * main screen's location permission answer.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import app.adapter.LanguageOrDialogClickListener;

import com.lanvatro.wifihotspot.R;
import com.lanvatro.wifihotspot.ui.activity.FeedbackActivity;
import com.lanvatro.wifihotspot.ui.activity.MainActivity;

/**
 * Activity result callbacks of the screens, chosen by kind. Kind 4 receives the main screen's
 * fine-location answer: a denial puts the bottom navigation back on the tab shown before the
 * Wi-Fi tab was chosen (a grant is acted on in MainActivity.onResume). Kind 3 runs when the
 * feedback email screen returns: it thanks the user, and the dialog's button closes the feedback
 * screen.
 */
public final class ResultCallback implements ActivityResultCallback {
    /**
     * The kind decides both the branch and the type target is cast to. A kind paired with the
     * wrong screen throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 3: {
                FeedbackActivity activity = (FeedbackActivity) this.target;
                // Mail apps give no reliable result code, so every return ends with the thanks.
                AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(R.string.feedback_thanks_title).setMessage(R.string.feedback_thanks_message).setPositiveButton(R.string.feedback_thanks_ok, null).setCancelable(false).create();
                // show() comes before getButton because AlertDialog creates its buttons only when
                // shown; before that the call gives null.
                dialog.show();
                // Replacing the button's listener after show() takes away the default dismiss, so
                // LanguageOrDialogClickListener alone decides what the tap does.
                // setCancelable(false) leaves that button as the only way out.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new LanguageOrDialogClickListener(dialog, 1, activity));
                return;
            }
            case 4: {
                MainActivity activity = (MainActivity) this.target;
                // The result is a Boolean whose true value means the permission was granted;
                // unboxing a null would throw.
                if (!((Boolean) result)) {
                    // getTabIcon maps lastTab to the menu item id that setSelectedItemId expects.
                    activity.getBinding().bottomNavigation.setSelectedItemId(MainActivity.getTabIcon(activity, activity.lastTab));
                }
                return;
            }
            // Any other kind ignores the result.
            default:
                return;
        }
    }
}
