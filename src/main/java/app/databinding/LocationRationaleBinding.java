/*
 * Holds final references to the root layout, the imgYes image and the title and message texts of
 * one inflated rationale dialog, all set once in the constructor.
 */
package app.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the location rationale dialog (dialog_alert_location_click_rationale). */
public final class LocationRationaleBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgYes;
    public final TextView tvTitle;
    public final TextView tvMessage;

    public LocationRationaleBinding(ConstraintLayout root, AppCompatImageView imgYes, TextView tvTitle, TextView tvMessage) {
        this.root = root;
        this.imgYes = imgYes;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
    }
}
