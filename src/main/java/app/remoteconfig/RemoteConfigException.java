/*
 * Base exception of the Remote Config errors, passing a message, an integer code and an optional
 * cause to FirebaseException.
 */
package app.remoteconfig;

import com.google.firebase.FirebaseException;

public class RemoteConfigException extends FirebaseException {
    public RemoteConfigException(String str, int i) {
        super(str, i);
    }

    public RemoteConfigException(int i, String str, Throwable th) {
        super(i, str, th);
    }
}
