/*
 * Holds the rating dialog's views so the code that shows the dialog can set their listeners and
 * read the star count.
 */
package binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvatro.wifihotspot.ratingbar.ScaleRatingBar;

/** Views of the rating dialog (dialog_rating). */
public final class RatingDialogBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icClose;
    /**
     * A ScaleRatingBar, so the chosen stars are read with getRating().
     */
    public final ScaleRatingBar ratingBar;
    public final TextView tvSend;
    public final TextView tvToAppstore;

    /**
     * The two TextView parameters share a type, so swapping them still compiles but wires the
     * wrong action.
     */
    public RatingDialogBinding(ConstraintLayout root, AppCompatImageView icClose, ScaleRatingBar ratingBar, TextView tvSend, TextView tvToAppstore) {
        this.root = root;
        this.icClose = icClose;
        this.ratingBar = ratingBar;
        this.tvSend = tvSend;
        this.tvToAppstore = tvToAppstore;
    }
}
