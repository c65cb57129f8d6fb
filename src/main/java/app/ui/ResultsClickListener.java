/*
 * Click handler for the speed-test results screen; the variant number given at construction fixes
 * its action.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.lanvatro.wifihotspot.ui.activity.ResultsSpeedTestActivity;
import listener.ActionRunner;

public final class ResultsClickListener implements View.OnClickListener {

    public final int variant;
    public final ResultsSpeedTestActivity activity;

    public ResultsClickListener(ResultsSpeedTestActivity resultsSpeedTestActivity, int i) {
        this.variant = i;
        this.activity = resultsSpeedTestActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        // Variant 0 closes the results screen. Other variants run ViewActionHandler kind 2 for
        // the activity.
        switch (this.variant) {
            case 0:
                // No result is set before finishing, so a caller waiting for one receives
                // RESULT_CANCELED.
                activity.finish();
                break;
            default:
                ActionRunner.run(activity, new ViewActionHandler(2, activity));
                break;
        }
    }
}
