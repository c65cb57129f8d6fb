/*
 * Keeps the write-settings switch on the permission screen in step with the system permission.
 * Switching on opens the system grant page when the permission is not yet held. Switching off
 * shows a toast and then resets the switch to the permission's real state.
 */
package app.ui;

import com.lanvatro.wifihotspot.R;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.Toast;

import databinding.ActivityPermissionBinding;

import com.lanvatro.wifihotspot.ui.activity.PermissionActivity;

public final class WriteSettingsToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final PermissionActivity activity;
    public final ActivityPermissionBinding binding;

    public WriteSettingsToggleListener(PermissionActivity permissionActivity, ActivityPermissionBinding permissionBinding) {
        this.activity = permissionActivity;
        this.binding = permissionBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ActivityPermissionBinding binding = this.binding;

        if (isChecked) {
            if (!Settings.System.canWrite(this.activity)) {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
                // NEW_TASK starts the settings page in its own task. The switch stays checked
                // meanwhile, whatever the user decides there.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(intent);
                return;
            }
            return;
        }

        PermissionActivity permissionActivity = this.activity;
        Toast.makeText(permissionActivity, permissionActivity.getString(R.string.string_writesettingstogglelistener_1), Toast.LENGTH_SHORT).show();
        boolean canWrite = Settings.System.canWrite(this.activity);
        // A held permission cannot be revoked here, so the switch snaps back on. That setChecked
        // call fires this listener again with true, and the listener then does nothing because
        // canWrite is true.
        binding.switchWriteSettings.setChecked(canWrite);
    }
}
