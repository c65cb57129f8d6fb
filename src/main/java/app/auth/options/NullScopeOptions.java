/*
 * Holds one shared sign-in options value whose equals treats every NullScopeOptions as equal,
 * because each field comparison compares null with null. Its hashCode hashes a fixed array, so
 * every instance returns the same hash.
 */
package app.auth.options;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;
import java.util.Objects;

public final class NullScopeOptions implements Api.ApiOptions {
    /**
     * Single shared instance; equality does not depend on identity, so separately created
     * instances still compare equal.
     */
    public static final NullScopeOptions INSTANCE = new NullScopeOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NullScopeOptions)) {
            return false;
        }
        return Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
