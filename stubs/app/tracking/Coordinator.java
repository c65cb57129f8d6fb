/** Stand-in for the measurement SDK's upload coordinator: a bare shell that keeps its engine, no work of its own. */
package app.tracking;

/** Coordinates the upload engine's batches. */
public final class Coordinator {
    public final ServiceEngine engine;

    public Coordinator(ServiceEngine engine) {
        this.engine = engine;
    }
}
