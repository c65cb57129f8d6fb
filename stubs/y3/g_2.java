/** Stand-in for Firebase's app object: its name (b); a stand-in app is never deleted, so a() always passes. */
package y3;

public final class g_2 {
    public final String b;

    public g_2(String name) {
        this.b = name;
    }

    /** Checks that the app has not been deleted. */
    public final void a() {
    }
}
