/**
 * Stand-in for Firebase remote config's real-time update client. There is no update server here:
 * e holds whether the app is in the background, and each requested start is only counted.
 */
package S3;

public final class n_2 {
    public final e_2 a;
    public final l_2 b;
    public boolean e;
    public int f;

    public n_2(e_2 fetchStore, l_2 settings) {
        this.a = fetchStore;
        this.b = settings;
    }

    /** Asks for a real-time connection after delayMillis. */
    public final void e(long delayMillis) {
        this.f++;
    }
}
