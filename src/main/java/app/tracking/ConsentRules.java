/*
 * Holds one static comparison of consent source numbers. Example: proposed 10 against stored 100
 * gives true; 100 against 10 gives false.
 */
package app.tracking;

/** Which consent source may replace which. */
public final class ConsentRules {
    private ConsentRules() {
    }

    /** A proposed source replaces the stored one when it has the same or a higher precedence (a lower or equal number). */
    public static boolean canOverride(int proposedSource, int storedSource) {
        return proposedSource <= storedSource;
    }
}
