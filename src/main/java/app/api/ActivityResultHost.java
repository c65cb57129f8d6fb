/*
 * Declares a single method for launching an Intent with a request code that identifies its result.
 */
package app.api;

import android.content.Intent;

/** A host (such as a fragment) that can start an activity for a result. */
public interface ActivityResultHost {
    void startActivityForResult(Intent intent, int requestCode);
}
