/** Stand-in for the measurement SDK's uploader: a bare shell that keeps its engine and sends nothing. */
package app.tracking;

/** Sends the upload engine's batches. */
public final class Uploader {
    public final ServiceEngine engine;

    public Uploader(ServiceEngine engine) {
        this.engine = engine;
    }
}
