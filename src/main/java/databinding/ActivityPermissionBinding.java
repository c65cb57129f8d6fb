/*
 * Holds the permission screen's views: two switches, the next button and the toolbar.
 */
package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/** Views of the write-settings permission screen (activity_permission), built by LazyProducer kind 4. */
public final class ActivityPermissionBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnNext;
    public final SwitchCompat switchWriteSettings;
    public final SwitchCompat switchAlwaysOn;
    public final MaterialToolbar toolbar;

    /**
     * The two SwitchCompat parameters share a type, so swapping them compiles but ties each switch
     * to the other setting.
     */
    public ActivityPermissionBinding(ConstraintLayout root, AppCompatButton btnNext, SwitchCompat switchWriteSettings, SwitchCompat switchAlwaysOn, MaterialToolbar toolbar) {
        this.root = root;
        this.btnNext = btnNext;
        this.switchWriteSettings = switchWriteSettings;
        this.switchAlwaysOn = switchAlwaysOn;
        this.toolbar = toolbar;
    }
}
