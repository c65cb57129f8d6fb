/*
 * Task that starts its stored intent through an ActivityResultHost with request code 2 when
 * executed; with a null intent nothing is launched.
 */
package app.ipc.tasks;

import android.content.Intent;

import app.api.ActivityResultHost;

public final class LaunchFragmentTask extends LaunchTask {

    public final ActivityResultHost launcher;

    public final Intent intent;

    public LaunchFragmentTask(Intent intent, ActivityResultHost launcher) {
        this.intent = intent;
        this.launcher = launcher;
    }

    @Override
    public final void execute() {

        if (intent != null) {
            launcher.startActivityForResult(intent, 2);
        }

    }
}
