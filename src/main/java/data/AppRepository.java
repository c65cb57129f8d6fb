/*
 * Holds the context that the shared view model uses to reach stored data.
 */
package data;

import android.content.Context;

/** What the shared view model reaches the app's stored data through: the application context. */
public final class AppRepository {
    public final Context context;

    public AppRepository(Context context) {
        this.context = context;
    }
}
