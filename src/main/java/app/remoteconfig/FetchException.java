/*
 * Remote Config exception for fetch failures, built from a message or with a cause.
 */
package app.remoteconfig;

public final class FetchException extends RemoteConfigException {
    public FetchException(String str, int i) {
        super(str, i);
    }

    public FetchException(int i, String str, Throwable th) {
        super(i, str, th);
    }
}
