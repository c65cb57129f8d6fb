/*
 * Holds a class name and a linked list of values for printing. toString walks the list from
 * head.next, so head is an empty sentinel that is never printed.
 */
package strings;

import holders.ValueHolder;

/** Builds "ClassName{value, value}" from a linked list of values; tail is the last holder. */
public final class DescriptionBuilder {
    public final String className;
    public final ValueHolder head = new ValueHolder();
    public Object tail = head;

    public DescriptionBuilder(String className, int unused) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        // Empty before the first value and ", " after it, so no separator comes first or last.
        // Values 1 and 2 give "Name{1, 2}", and no values give "Name{}".
        String separator = "";
        for (ValueHolder holder = head.next; holder != null; holder = holder.next) {
            // StringBuilder prints a null value as "null".
            builder.append(separator).append(holder.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
