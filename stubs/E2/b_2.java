/** Stand-in for Google sign-in's API descriptor; a is the kind of sign-in it stands for. */
package E2;

public final class b_2 {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }
}
