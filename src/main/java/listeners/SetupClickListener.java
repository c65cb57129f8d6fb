/*
 * Serves both buttons of the limits screen, choosing by kind. Apply hands its work to
 * ViewActionHandler through ActionRunner.
 */
package listeners;

import android.view.View;

import com.lanvatro.wifihotspot.ui.activity.HotspotSetupActivity;

import app.ui.ViewActionHandler;
import listener.ActionRunner;

/**
 * Click handler of the limits screen chosen by kind. Kind 0 (toolbar back) closes the screen
 * without saving; kind 1 (Apply) runs ViewActionHandler kind 0, which saves the three choices and
 * closes.
 */
public final class SetupClickListener implements View.OnClickListener {
    public final HotspotSetupActivity activity;
    public final int kind;

    public SetupClickListener(HotspotSetupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                // ActionRunner runs the handler at once; the handler, not this class, does the
                // saving and closing.
                ActionRunner.run(this.activity, new ViewActionHandler(0, this.activity));
                return;
        }
    }
}
