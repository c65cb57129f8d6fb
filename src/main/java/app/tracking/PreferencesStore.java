/*
 * Wraps one SharedPreferences file. It holds the session id, session timeout and last activity as
 * LongPreference values, plus the consent string and a map of trigger registration times kept as
 * one text entry. AnalyticsClient reads and writes the session values, and getTriggerUris and
 * setTriggerUris convert between that text and a SparseArray.
 */
package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.LongPreference;

/** The analytics client's stored state, in the preferences file "com.google.android.gms.measurement.prefs". */
public final class PreferencesStore {
    public final SharedPreferences preferences;
    public final Scheduler scheduler;
    public final LongPreference sessionId;
    public final LongPreference sessionTimeout;
    public final LongPreference lastActivity;

    public PreferencesStore(Context context, Scheduler scheduler) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        this.scheduler = scheduler;
        this.sessionId = new LongPreference(preferences, "session_id", 0);
        // The default timeout of 1800000 ms is 30 minutes.
        this.sessionTimeout = new LongPreference(preferences, "session_timeout", 1800000);
        this.lastActivity = new LongPreference(preferences, "last_activity", 0);
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public void checkOnWorkerThread() {
        scheduler.checkOnWorkerThread();
    }

    public ConsentState getConsent() {
        return new ConsentState(preferences.getString("consent_settings", null));
    }

    /** A session has expired when more than the session timeout passed since its last activity. */
    public boolean isSessionExpired(long nowMillis) {
        // Example: with last activity 1000 and timeout 1800000, now 1801001 gives 1800001, which
        // is more than the timeout, so the session has expired; at now 1801000 it has not.
        return nowMillis - lastActivity.get() > sessionTimeout.get();
    }

    /** The last registration time of a trigger URI per source, stored as "source:time,source:time". */
    public SparseArray getTriggerUris() {
        SparseArray triggerUris = new SparseArray();
        // An empty store splits to one empty entry, which has no colon and is skipped, giving an
        // empty array.
        String stored = preferences.getString("trigger_uris", "");
        for (String entry : stored.split(",")) {
            int colon = entry.indexOf(':');
            if (colon > 0) {
                // Example: "1:500,3:900" gives key 1 mapped to 500 and key 3 to 900. A non-numeric
                // part throws NumberFormatException to the caller.
                triggerUris.put(Integer.parseInt(entry.substring(0, colon)), Long.parseLong(entry.substring(colon + 1)));
            }
        }
        return triggerUris;
    }

    public void setTriggerUris(SparseArray triggerUris) {
        StringBuilder stored = new StringBuilder();
        for (int i = 0; i < triggerUris.size(); i++) {
            if (i > 0) {
                stored.append(',');
            }
            // SparseArray iterates keys in ascending order, so the text is written in key order
            // and in the format getTriggerUris reads.
            stored.append(triggerUris.keyAt(i)).append(':').append(triggerUris.valueAt(i));
        }
        preferences.edit().putString("trigger_uris", stored.toString()).apply();
    }
}
