/*
 * Task that starts its stored intent for a result from its stored activity, always with request
 * code 2; a null intent makes execute do nothing.
 */
package app.ipc.tasks;

import android.app.Activity;
import android.content.Intent;

public final class LaunchActivityTask extends LaunchTask {
    public final Activity activity;
    public final int requestCode;
    public final Intent intent;

    public LaunchActivityTask(Activity activity, Intent intent) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = 2;
    }

    @Override
    public final void execute() {
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
