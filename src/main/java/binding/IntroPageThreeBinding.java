/*
 * Holds the third intro page's layout root and its button, stored unchanged by the constructor for
 * the page to use.
 */
package binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of an intro page (fragment_intro_three): the button that moves on. */
public final class IntroPageThreeBinding {
    public final ConstraintLayout root;
    public final AppCompatButton nextButton;

    public IntroPageThreeBinding(ConstraintLayout root, AppCompatButton nextButton) {
        this.root = root;
        this.nextButton = nextButton;
    }
}
