/*
 * Exposes the hotspot state as LiveData; setRunning assigns value directly, so it must be called
 * on the main thread.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds whether the hotspot is on, for the hotspot tab to show. */
class HotspotViewModel : ViewModel() {

    val statusLiveData = MutableLiveData<Boolean>()

    fun setRunning(running: Boolean) {
        statusLiveData.value = running
    }
}
