/*
 * ConsentCodes returns UNINITIALIZED for any character other than '0' and '1'.
 */
package app.tracking;

/** The state of one kind of consent. */
public enum ConsentValue {
    UNINITIALIZED,
    DENIED,
    GRANTED
}
