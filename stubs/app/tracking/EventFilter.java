/** Stand-in for the measurement SDK's event filter of the upload engine: a bare component shell that filters nothing. */
package app.tracking;

/** Filters the events of the upload engine by the audience and event filters of its config. */
public final class EventFilter extends EngineComponent {
    public EventFilter(ServiceEngine engine) {
        super(engine);
    }
}
