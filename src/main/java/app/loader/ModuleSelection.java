package app.loader;

/**
 * The module choice a ModuleLoaderFactory makes for a name.
 */
public final class ModuleSelection {
}
