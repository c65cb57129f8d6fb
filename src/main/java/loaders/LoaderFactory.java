/*
 * Lets a loader be built on demand and put together from other loaders found through the registry.
 */
package loaders;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Builds a loader; the registry gives access to the other registered loaders.
 */
public interface LoaderFactory {
    Loader build(MultiModelLoaderFactory registry);
}
