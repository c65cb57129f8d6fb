/*
 * Each click builds a new ViewActionHandler of kind 3 around the stored target and runs its
 * action.
 */
package actions;

import android.view.View;

import app.ui.ViewActionHandler;

/**
 * Click listener that runs a ViewActionHandler action for its target. Variant 1 is the start
 * button of the last intro page (handler kind 3: finish the intro and open the main screen).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public ActionClickListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is kept between clicks, so every click creates its own handler and runs the
        // action again.
        new ViewActionHandler(3, this.target).onAction();
    }
}
