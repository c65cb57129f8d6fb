/** Stand-in for the ads SDK's AdRequest, made from its builder. */
package adloading;

public final class AdRequestSpec {
    public final AdRequestBuilder builder;

    public AdRequestSpec(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
