/*
 * Maps a single consent character to a ConsentValue with a switch. The class cannot be
 * instantiated, so callers use the static method.
 */
package app.tracking;

/** Decodes one character of a consent string: '1' granted, '0' denied, anything else not set. */
public final class ConsentCodes {
    private ConsentCodes() {
    }

    public static ConsentValue fromChar(char code) {
        switch (code) {
            case '1':
                return ConsentValue.GRANTED;
            case '0':
                return ConsentValue.DENIED;
            default:
                return ConsentValue.UNINITIALIZED;
        }
    }
}
