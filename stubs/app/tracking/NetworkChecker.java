/** Stand-in for the measurement SDK's network check of the upload engine: a bare component shell that checks nothing. */
package app.tracking;

/** Checks whether the device can upload now. */
public final class NetworkChecker extends EngineComponent {
    public NetworkChecker(ServiceEngine engine) {
        super(engine);
    }
}
