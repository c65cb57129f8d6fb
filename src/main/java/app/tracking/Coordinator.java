package app.tracking;

/** Coordinates the upload engine's batches. */
public final class Coordinator {
    public final ServiceEngine engine;

    public Coordinator(ServiceEngine engine) {
        this.engine = engine;
    }
}
