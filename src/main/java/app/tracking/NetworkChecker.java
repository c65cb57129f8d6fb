package app.tracking;

/** Checks whether the device can upload now. */
public final class NetworkChecker extends EngineComponent {
    public NetworkChecker(ServiceEngine engine) {
        super(engine);
    }
}
