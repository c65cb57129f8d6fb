/** Stand-in for Firebase remote config's config store (fetched, active or defaults): wraps its file storage. */
package S3;

public final class e_2 {
    public final o_2 a;

    public e_2(o_2 storage) {
        this.a = storage;
    }
}
