/*
 * Forms the singly linked list of a DescriptionBuilder; next is null on the last holder.
 */
package holders;

/** One value of a DescriptionBuilder, linked to the next. */
public final class ValueHolder {
    public ValueHolder next;
    public Object value;
}
