package d;

/**
 * Pairs a callback with the contract that turns raw results into its type.
 */
public final class g_2 {
    public final c_2 a;
    public final H2.a_2 b;

    public g_2(c_2 callback, H2.a_2 contract) {
        this.a = callback;
        this.b = contract;
    }
}
