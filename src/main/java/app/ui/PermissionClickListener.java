package app.ui;

import com.lanvatro.wifihotspot.R;
import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.lanvatro.wifihotspot.ui.activity.PermissionActivity;

public final class PermissionClickListener implements View.OnClickListener {

    public final int variant;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity permissionActivity, int i) {
        this.variant = i;
        this.activity = permissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 just closes the screen. Other variants finish with RESULT_OK only once the
        // write-settings permission is granted; otherwise they show a toast and stay open.
        switch (this.variant) {
            case 0:
                this.activity.finish();
                break;
            default:
                if (Settings.System.canWrite(this.activity)) {
                    this.activity.setResult(Activity.RESULT_OK);
                    this.activity.finish();
                    break;
                } else {
                    Toast.makeText(this.activity, this.activity.getString(R.string.string_permissionclicklistener_1), Toast.LENGTH_SHORT).show();
                    break;
                }
        }
    }
}
