/*
 * Routes taps on the hotspot screen by id. Id 0 checks the write-settings permission, asks for the
 * notification permission on Android 13 and later, and then restarts the hotspot service through
 * HotspotFragment. Any other id hands a TetherSettingsCallback to ActionRunner so the system
 * tethering settings can be opened. The fragment reference is the only state, and it supplies the
 * context, the permission launcher and the service call.
 */
package app.hotspot.ui;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.lanvatro.wifihotspot.ui.activity.PermissionActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import listener.ActionRunner;
import android.content.pm.PackageManager;

public final class HotspotClickListener implements View.OnClickListener {
    public final int id;
    public final HotspotFragment target;

    public HotspotClickListener(HotspotFragment hotspotFragment, int i) {
        this.id = i;
        this.target = hotspotFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.id) {
            case 0: {
                HotspotFragment fragment = this.target;
                // Without WRITE_SETTINGS access the click ends here after PermissionActivity is
                // launched through the fragment's permissionLauncher, so the service is not
                // restarted on this tap.
                if (!Settings.System.canWrite(fragment.getContext())) {
                    Intent intent = new Intent(fragment.getContext(), PermissionActivity.class);
                    fragment.permissionLauncher.launch(intent);
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The permission request is asynchronous, so restartService below runs
                        // without waiting for the user's answer.
                        ActivityCompat.requestPermissions((AppCompatActivity) fragment.requireContext(), new String[]{"android.permission.POST_NOTIFICATIONS"}, 100);
                    }
                }
                fragment.restartService();
                return;
            }
            default: {
                HotspotFragment fragment = this.target;
                // The callback built with id 0 opens the tethering settings screen when
                // ActionRunner invokes it.
                ActionRunner.run(fragment.requireActivity(), new TetherSettingsCallback(fragment, 0));
                return;
            }
        }
    }
}
