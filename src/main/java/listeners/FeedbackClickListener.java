/*
 * One listener class serves both buttons of the feedback screen and picks its behaviour by the
 * kind given when it is built. Submit builds the email body from the adapter's selected positions,
 * turned into label strings, followed by the typed text. It then hands a SENDTO intent to the
 * activity's launcher.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.adapter.OptionLabels;

import com.lanvatro.wifihotspot.R;
import com.lanvatro.wifihotspot.ui.activity.FeedbackActivity;

/**
 * Clicks of the feedback screen. Kind 0 is the toolbar's back arrow and closes the screen; kind 1
 * is Submit: it writes an email with the chosen options and the typed text and sends it through
 * the screen's result launcher, whose callback then thanks the user.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final int kind;

    public FeedbackClickListener(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity activity = this.activity;
        // Any kind other than 0 acts as Submit.
        switch (this.kind) {
            case 0:
                activity.finish();
                return;
            default: {
                StringBuilder text = new StringBuilder();
                // Each selected position indexes OptionLabels.optionLabels to get a string
                // resource ID. With positions 0 and 2 chosen, the body starts with those two
                // labels, each on its own line.
                for (Object position : activity.feedbackAdapter.selected) {
                    int labelRes = ((Number) OptionLabels.optionLabels.get((Integer) position)).intValue();
                    text.append(activity.getString(labelRes)).append('\n');
                }
                // The typed text comes last. With no option chosen, the body is just the text.
                text.append(activity.getBinding().etFeedback.getText());
                // SENDTO with a mailto URI limits the choice of handlers to email apps.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject));
                intent.putExtra(Intent.EXTRA_TEXT, text.toString());
                activity.resultLauncher.launch(intent);
                return;
            }
        }
    }
}
