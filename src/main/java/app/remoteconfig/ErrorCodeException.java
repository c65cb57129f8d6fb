/*
 * Remote Config exception that carries an integer error code, which is -1 when built from a
 * message alone. Every constructor passes 1 to the parent.
 */
package app.remoteconfig;

public final class ErrorCodeException extends RemoteConfigException {
    public final int errorCode;

    public ErrorCodeException(int i, String str, int i2) {
        super(str, 1);
        this.errorCode = i;
    }

    public ErrorCodeException(int i, String str) {
        super(str, 1);
        this.errorCode = i;
    }

    public ErrorCodeException(String str) {
        super(str, 1);
        this.errorCode = -1;
    }

    /**
     * Chains another ErrorCodeException as the cause.
     */
    public ErrorCodeException(int i, String str, ErrorCodeException errorCodeException) {
        super(1, str, errorCodeException);
        this.errorCode = i;
    }
}
