/*
 * Remote Config exception for parse errors, built from a message and an integer code.
 */
package app.remoteconfig;

public final class ParseException extends RemoteConfigException {
    public ParseException(String str, int i) {
        super(str, i);
    }
}
