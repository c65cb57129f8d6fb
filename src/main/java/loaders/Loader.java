package loaders;

/**
 * A loader built by a LoaderFactory.
 */
public interface Loader {
}
