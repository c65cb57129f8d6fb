/*
 * Holds the feedback screen's views: a toolbar, a list, the text field for the message and the
 * submit button.
 */
package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/** Views of the feedback screen (activity_feedback). */
public final class ActivityFeedbackBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnSubmit;
    public final AppCompatEditText etFeedback;
    public final RecyclerView rvFeedback;
    public final MaterialToolbar toolbar;

    /**
     * Every reference is stored as given. The constructor does not check the views for null or
     * attach any listener.
     */
    public ActivityFeedbackBinding(ConstraintLayout root, AppCompatButton btnSubmit, AppCompatEditText etFeedback, RecyclerView rvFeedback, MaterialToolbar toolbar) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.etFeedback = etFeedback;
        this.rvFeedback = rvFeedback;
        this.toolbar = toolbar;
    }
}
