/*
 * Callback that ActionRunner invokes for the hotspot screen. Id 0 tries to open the system hotspot
 * or tethering settings and falls back through broader settings screens. Any other id asks
 * HotspotManager to turn the hotspot off and reports the result back to HotspotFragment through
 * two lambda objects. The fragment's context is the only shared state.
 */
package app.hotspot.ui;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.List;

import hotspot.HotspotManager;
import kotlin.collections.CollectionsKt;
import listener.ActionListener;

public final class TetherSettingsCallback implements ActionListener {
    public final int id;
    public final HotspotFragment target;

    public TetherSettingsCallback(HotspotFragment hotspotFragment, int i) {
        this.id = i;
        this.target = hotspotFragment;
    }

    @Override // listeners.ActionCallback
    public final void onAction() {
        switch (this.id) {
            case 0: {
                HotspotFragment fragment = this.target;
                Context ctx = fragment.requireContext();
                try {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    // The explicit component targets the Settings app's hotspot screen directly;
                    // when that activity does not exist, startActivity throws
                    // ActivityNotFoundException, which is handled below.
                    intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$WifiApSettingsActivity"));
                    intent.addCategory("android.intent.category.LAUNCHER");
                    // Only this first intent carries FLAG_ACTIVITY_NEW_TASK; the fallback intents
                    // do not.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // Fall back to the first settings screen that can be opened
                    for (Intent intent2 : (List<Intent>) CollectionsKt.listOf(new Intent[]{new Intent("android.settings.TETHER_SETTINGS"), new Intent("android.settings.WIRELESS_SETTINGS"), new Intent("android.settings.WIFI_SETTINGS")})) {
                        try {
                            ctx.startActivity(intent2);
                            return;
                        } catch (ActivityNotFoundException e2) {
                            // Each failed fallback is logged and the loop moves on; if all three
                            // fail, the method returns with no screen opened.
                            Log.e("annd", "Cannot open tether settings", e2);
                        }
                    }
                    return;
                }
            }
            default: {
                // Every id other than 0 reaches this branch.
                HotspotFragment fragment = this.target;
                HotspotManager manager = HotspotManager.INSTANCE;
                // On success, HotspotFragmentLambda id 2 marks wasRunning false. On failure,
                // HotspotDisplayLambda id 0 shows the "turn off" toast.
                HotspotManager.setEnabled(fragment.requireContext(), false, new HotspotFragmentLambda(fragment, 2), new HotspotDisplayLambda(fragment, 0));
                return;
            }
        }
    }
}
