/** Stand-in for the ads SDK's AdRequest.Builder; the int picks the variant and is kept as given. */
package adloading;

public final class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
