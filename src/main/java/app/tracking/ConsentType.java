/*
 * Reordering or inserting constants shifts which stored character each one reads.
 */
package app.tracking;

/** The kinds of consent; the position of each is its character's index in a consent string. */
public enum ConsentType {
    ANALYTICS_STORAGE
}
