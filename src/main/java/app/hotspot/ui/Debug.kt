/*
 * Writes a message to the Android debug log under the HotspotFragment tag.
 */
package app.hotspot.ui

import android.util.Log

/** Debug log lines of the hotspot tab. */
object Debug {
    fun d(message: String) {
        Log.d("HotspotFragment", message)
    }
}
