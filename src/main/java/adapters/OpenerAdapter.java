/*
 * Immutable pair of an int kind and an opaque target object; the class only stores them and runs
 * no logic.
 */
package adapters;

/**
 * Wraps a file opener for a loader. The kind selects the variant; target is the wrapped opener.
 */
public final class OpenerAdapter {
    public final int kind;
    public final Object target;

    public OpenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
