/*
 * Holds the already-found views of the hotspot tab, so callers reach each one as a field instead
 * of looking it up by ID. The constructor only stores its arguments and does no lookups or checks,
 * so whoever builds the binding must pass the matching views.
 */
package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the hotspot tab (fragment_hotspot), built by HotspotFragmentLambda kind 0. */
public final class HotspotBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout statusLayout;
    public final AppCompatImageView powerIcon;
    public final LinearLayoutCompat settingsButton;
    public final TextView statusText;
    public final TextView timeText;
    public final TextView infoText;

    /**
     * Each argument is stored as given with no null check, and the fields are final, so a binding
     * never changes after it is built.
     */
    public HotspotBinding(ConstraintLayout root, ConstraintLayout statusLayout, AppCompatImageView powerIcon, LinearLayoutCompat settingsButton, TextView statusText, TextView timeText, TextView infoText) {
        this.root = root;
        this.statusLayout = statusLayout;
        this.powerIcon = powerIcon;
        this.settingsButton = settingsButton;
        this.statusText = statusText;
        this.timeText = timeText;
        this.infoText = infoText;
    }
}
