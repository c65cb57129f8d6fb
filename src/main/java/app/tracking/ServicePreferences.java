/*
 * An EngineComponent that stores firstOpenTime, default 0, in the same preferences file
 * PreferencesStore uses, so both read one file.
 */
package app.tracking;

import android.content.Context;

import com.google.android.gms.measurement.internal.LongPreference;

/** The upload engine's stored values, such as the first open time. */
public final class ServicePreferences extends EngineComponent {
    public final LongPreference firstOpenTime;

    public ServicePreferences(ServiceEngine engine) {
        super(engine);
        this.firstOpenTime = new LongPreference(engine.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE), "first_open_time", 0);
    }
}
