package app.tracking;

import com.google.android.gms.internal.ads.VK;

/** The upload engine's stored values, such as the first open time. */
public final class ServicePreferences extends EngineComponent {
    public final VK firstOpenTime;

    public ServicePreferences(ServiceEngine engine) {
        super(engine);
        this.firstOpenTime = new VK(engine.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0), "first_open_time", 0);
    }
}
