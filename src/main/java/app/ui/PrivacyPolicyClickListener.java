/*
 * Click handler for the privacy policy screen; the variant number given at construction chooses
 * its action.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvatro.wifihotspot.ui.activity.PrivacyPolicyActivity;
import listener.ActionRunner;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final int variant;
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyClickListener(PrivacyPolicyActivity privacyPolicyActivity, int i) {
        this.variant = i;
        this.activity = privacyPolicyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 runs ViewActionHandler kind 1 (accept) for the activity. Other
        // variants open the policy address with ACTION_VIEW.
        switch (this.variant) {
            case 0:
                ActionRunner.run(this.activity, new ViewActionHandler(1, this.activity));
                break;
            default:
                // The implicit VIEW intent lets the system choose an app for the address.
                // startActivity throws ActivityNotFoundException if no installed app can handle
                // it.
                this.activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://privacy-policy.example/")));
                break;
        }
    }
}
