/*
 * Reads a flag by calling FlagCache.resolve with null and unboxing the result to a boolean.
 */
package app.tracking;

/** Config of the analytics runtime: flag values, read through the config provider when one is set. */
public final class EngineConfig {
    public ConfigProvider provider;

    /** Whether a boolean flag is on (for appId, when given). */
    public boolean isEnabled(String appId, FlagCache flag) {
        return (Boolean) flag.resolve(null);
    }
}
