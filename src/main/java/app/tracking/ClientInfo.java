/*
 * A value holder; ServiceClient fills packageName from its context for every service call.
 */
package app.tracking;

/** The calling app as the measurement service sees it. */
public final class ClientInfo {
    public final String packageName;

    public ClientInfo(String packageName) {
        this.packageName = packageName;
    }
}
