package app.tracking;

/** Source of the analytics config of the apps the upload engine serves. */
public interface ConfigProvider {
}
