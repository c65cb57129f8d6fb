/*
 * Holds final references to the views of one inflated settings layout, all set once in the
 * constructor.
 */
package app.hotspot.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the settings tab (fragment_about): the six entry rows and the version text. */
public final class AboutBinding {
    public final ConstraintLayout root;
    /**
     * The six rows are named only by position; which entry each one opens is decided by the code
     * that reads this binding.
     */
    public final ConstraintLayout firstButton;
    public final ConstraintLayout secondButton;
    public final ConstraintLayout thirdButton;
    public final ConstraintLayout fourthButton;
    public final ConstraintLayout fifthButton;
    public final ConstraintLayout sixthButton;
    public final TextView tvVersion;

    /**
     * The seven layout parameters share one type, so arguments must follow the field order, root
     * first and then rows first to sixth, because a swap would still compile.
     */
    public AboutBinding(ConstraintLayout root, ConstraintLayout firstButton, ConstraintLayout secondButton, ConstraintLayout thirdButton, ConstraintLayout fourthButton, ConstraintLayout fifthButton, ConstraintLayout sixthButton, TextView tvVersion) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.tvVersion = tvVersion;
    }
}
