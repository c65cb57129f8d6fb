/** Stand-in for the measurement SDK's config provider of the upload engine: an empty interface. */
package app.tracking;

/** Source of the analytics config of the apps the upload engine serves. */
public interface ConfigProvider {
}
