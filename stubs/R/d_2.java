/** Stand-in for a Firebase remote config subscriber entry: kind and the object it hands activated configs to. */
package R;

public final class d_2 {
    public final int a;
    public final Object b;

    public d_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }
}
