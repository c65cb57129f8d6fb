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
        SpeedTestFragment this$0 = this.owner;
        switch (this.kind) {
            case 0: {
                int unused = SpeedTestFragment.DEFAULT_RESULT_FLAG;
                this$0.resetTest();
                return;
            }
            case 1: {
                int unused = SpeedTestFragment.DEFAULT_RESULT_FLAG;
                // Shrink back, then start the pulse animation.
                this$0.getBinding().btnStart.animate().scaleX(1.0f).scaleY(1.0f).setDuration(350L).withEndAction(new AnimationRunnable(this$0, 2));
                return;
            }
            case 2: {
                int unused = SpeedTestFragment.DEFAULT_RESULT_FLAG;
                // 0 is View.VISIBLE. Over 2000 ms the pulse grows to 1.25 times its size and fades
                // to alpha 0.
                this$0.getBinding().pulseView.setVisibility(View.VISIBLE);
                this$0.getBinding().pulseView.animate().scaleX(1.25f).scaleY(1.25f).alpha(0.0f).setDuration(2000L).withEndAction(new AnimationRunnable(this$0, 3));
                return;
            }
            default: {
                int unused = SpeedTestFragment.DEFAULT_RESULT_FLAG;
                // Hide the pulse view and restore its initial state.
                this$0.getBinding().pulseView.setVisibility(View.GONE);
                // Resetting scale and alpha means the next step 2 animates from 1.0 again instead
                // of from the faded state.
                this$0.getBinding().pulseView.setScaleX(1.0f);
                this$0.getBinding().pulseView.setScaleY(1.0f);
                this$0.getBinding().pulseView.setAlpha(1.0f);
                return;
            }
        }
    }
}
