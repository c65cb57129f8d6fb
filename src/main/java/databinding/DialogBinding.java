/*
 * Holds the location permission dialog's root, title image and its two choice labels.
 */
package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the location permission dialog (dialog_permission). */
public final class DialogBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgTitle;
    public final TextView tvAllow;
    public final TextView tvNotNow;

    /**
     * The dialog's close icon is not kept here; LocationDialogs finds it in root by id.
     */
    public DialogBinding(ConstraintLayout root, AppCompatImageView imgTitle, TextView tvAllow, TextView tvNotNow) {
        this.root = root;
        this.imgTitle = imgTitle;
        this.tvAllow = tvAllow;
        this.tvNotNow = tvNotNow;
    }
}
