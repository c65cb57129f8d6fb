/*
 * Immutable holder of a screen's id, name and class name, set once in the constructor.
 */
package app.tracking;

/** The screen being shown, as sent to the measurement service. */
public final class ScreenInfo {
    public final long screenId;
    public final String screenName;
    public final String screenClass;

    public ScreenInfo(long screenId, String screenName, String screenClass) {
        this.screenId = screenId;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
