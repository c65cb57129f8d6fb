/** Stand-in for the measurement SDK's session tracker of the upload engine: a bare component shell that tracks nothing. */
package app.tracking;

/** Tracks the sessions of the apps the upload engine serves. */
public final class SessionTracker extends EngineComponent {
    public SessionTracker(ServiceEngine engine) {
        super(engine);
    }
}
