/*
 * A single-method config source; the map is typed as Object, so callers must cast it.
 */
package app.config;

/** Loads a map of config keys to values. */
public interface ConfigSource {
    Object loadConfigMap();
}
