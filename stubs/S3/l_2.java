/** Stand-in for Firebase remote config's settings store, kept in the given preferences. */
package S3;

import android.content.SharedPreferences;

public final class l_2 {
    public final SharedPreferences a;

    public l_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
