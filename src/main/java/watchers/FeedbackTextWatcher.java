/*
 * Reacts only after each edit, passing to the feedback activity whether the trimmed text is
 * non-empty. The two earlier callbacks do nothing.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvatro.wifihotspot.ui.activity.FeedbackActivity;

/** Enables the feedback screen's Submit button while the typed text is not blank. */
public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackActivity activity;
    public final int kind;

    public FeedbackTextWatcher(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Trimming means whitespace-only input, such as three spaces, passes false and keeps
        // Submit disabled.
        FeedbackActivity.updateSubmitButton(this.activity, s.toString().trim().length() > 0);
    }
}
