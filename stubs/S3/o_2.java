/** Stand-in for Firebase remote config's file storage: a file of the app's private files holding one config as JSON. */
package S3;

import android.content.Context;

public final class o_2 {
    public final Context a;
    public final String b;

    public o_2(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }
}
