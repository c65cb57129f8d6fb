package d;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Pairs a callback with the contract that turns raw results into its type.
 */
public final class g_2 {
    public final ActivityResultCallback a;
    public final ActivityResultContract b;

    public g_2(ActivityResultCallback callback, ActivityResultContract contract) {
        this.a = callback;
        this.b = contract;
    }
}
