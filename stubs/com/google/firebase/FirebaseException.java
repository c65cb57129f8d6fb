/** Stand-in for Firebase's checked exception base: a message, a cause and an int code. */
package com.google.firebase;

public class FirebaseException extends Exception {
    /**
     * Firebase's own FirebaseException carries no int code; codes belong to subclasses such as
     * FirebaseRemoteConfigException.
     */
    public final int code;

    public FirebaseException(String message, int code) {
        super(message);
        this.code = code;
    }

    public FirebaseException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
