/** Stand-in for Firebase remote config's personalization subscriber, which reports through the analytics connector provider. */
package i2;

public final class j0_2 {
    public final K3.a_2 a;

    public j0_2(K3.a_2 analyticsConnector) {
        this.a = analyticsConnector;
    }
}
