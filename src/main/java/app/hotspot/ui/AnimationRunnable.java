package app.hotspot.ui;

import android.view.View;

/**
 * kind chooses a step. Steps 1, 2 and 3 chain through withEndAction, so each one starts only after
 * the previous animation ends.
 */
public final class AnimationRunnable implements Runnable {
    public final int kind;
    public final SpeedTestFragment owner;

    public AnimationRunnable(SpeedTestFragment speedTestFragment, int i) {
        this.kind = i;
        this.owner = speedTestFragment;
    }

    @Override
    public final void run() {
        SpeedTestFragment fragment = this.owner;
        switch (this.kind) {
            case 0: {
                fragment.resetTest();
                return;
            }
            case 1: {
                // Shrink back, then start the pulse animation.
                fragment.getBinding().btnStart.animate().scaleX(1.0f).scaleY(1.0f).setDuration(350L).withEndAction(new AnimationRunnable(fragment, 2));
                return;
            }
            case 2: {
                // Over 2000 ms the pulse grows to 1.25 times its size and fades to alpha 0.
                fragment.getBinding().pulseView.setVisibility(View.VISIBLE);
                fragment.getBinding().pulseView.animate().scaleX(1.25f).scaleY(1.25f).alpha(0.0f).setDuration(2000L).withEndAction(new AnimationRunnable(fragment, 3));
                return;
            }
            default: {
                // Hide the pulse view and restore its initial state.
                fragment.getBinding().pulseView.setVisibility(View.GONE);
                // Resetting scale and alpha means the next kind 2 run animates from 1.0 again instead
                // of from the faded state.
                fragment.getBinding().pulseView.setScaleX(1.0f);
                fragment.getBinding().pulseView.setScaleY(1.0f);
                fragment.getBinding().pulseView.setAlpha(1.0f);
                return;
            }
        }
    }
}
