/*
 * Answers for each consent type by looking at the character at that type's enum position.
 */
package app.tracking;

/** The stored consent string, one character per ConsentType; only an explicit denial refuses. */
public final class ConsentState {
    public final String codes;

    public ConsentState(String codes) {
        this.codes = codes == null ? "" : codes;
    }

    public boolean isGranted(ConsentType type) {
        int index = type.ordinal();
        // Example: codes "0" deny ANALYTICS_STORAGE. "", "1" or "x" grant it, since a missing or
        // unknown character is not a denial.
        return index >= codes.length() || ConsentCodes.fromChar(codes.charAt(index)) != ConsentValue.DENIED;
    }
}
