/*
 * Holds the language screen's views as final fields, so callers skip ID lookups. ViewCreator kind
 * 0 builds it, but only after it has found each view, so a binding made there never holds a null
 * view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/** Views of the language screen (activity_language). */
public final class LanguageBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnDone;
    public final FrameLayout flAds;
    public final RecyclerView rvLanguage;
    public final MaterialToolbar toolbar;
    public final TextView tvTitle;

    /**
     * Stores the arguments in the order given and does no lookup or check of its own.
     */
    public LanguageBinding(ConstraintLayout root, AppCompatButton btnDone, FrameLayout flAds, RecyclerView rvLanguage, MaterialToolbar toolbar, TextView tvTitle) {
        this.root = root;
        this.btnDone = btnDone;
        this.flAds = flAds;
        this.rvLanguage = rvLanguage;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
