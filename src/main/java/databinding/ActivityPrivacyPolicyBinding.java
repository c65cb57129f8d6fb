/*
 * Holds the privacy policy screen's root and its two clickable views, which PrivacyPolicyActivity
 * wires in onCreate.
 */
package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the privacy policy screen (activity_privacy_policy): the accept button and the policy link. */
public final class ActivityPrivacyPolicyBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnAccept;
    public final TextView tvPolicyLink;

    public ActivityPrivacyPolicyBinding(ConstraintLayout root, AppCompatButton btnAccept, TextView tvPolicyLink) {
        this.root = root;
        this.btnAccept = btnAccept;
        this.tvPolicyLink = tvPolicyLink;
    }
}
