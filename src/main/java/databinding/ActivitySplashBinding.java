/*
 * Holds only the splash layout's root view, which SplashActivity uses as its content.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the splash screen (activity_splash): only the root is kept. */
public final class ActivitySplashBinding {
    public final ConstraintLayout root;

    public ActivitySplashBinding(ConstraintLayout root) {
        this.root = root;
    }
}
