/*
 * Returning true marks each touch as handled, so the view's own onTouchEvent never runs.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch event
public final class NoOpTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
