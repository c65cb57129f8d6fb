/*
 * Reads Wi-Fi details in viewModelScope and publishes them, with a signal percentage, to two
 * LiveData. Both helpers are built from applicationContext, and the passed context itself is not
 * kept.
 */
package viewmodels

import android.content.Context
import android.net.wifi.WifiManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.wifi.WifiInfoFetcher
import com.lanvatro.wifihotspot.model.WifiInfoData
import kotlinx.coroutines.launch

/**
 * Holds what the Wi-Fi tab shows: the connected network's details and its signal level in percent
 * (0..100) for the gauge.
 */
class WifiSpeedViewModel(context: Context) : ViewModel() {
    private val wifiInfoFetcher = WifiInfoFetcher(context.applicationContext)
    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val wifiInfo = MutableLiveData<WifiInfoData>()
    val signalLevel = MutableLiveData<Int>()

    /** Reads the network again; without location permission nothing is posted. */
    fun fetchWifiInfo() {
        viewModelScope.launch {
            // A null from the fetcher ends the coroutine before either LiveData changes, so both
            // keep their last values.
            val info = wifiInfoFetcher.fetchWifiInfo() ?: return@launch
            // Both values are assigned directly, which relies on viewModelScope running on the
            // main dispatcher. For the gauge, an RSSI of -70 gives (30) × 2 = 60, and -40 gives
            // 120, clamped to 100.
            wifiInfo.value = info
            // -100 dBm or weaker is 0 %, -50 dBm or stronger 100 %, linear between.
            signalLevel.value = ((wifiManager.connectionInfo.rssi + 100) * 2).coerceIn(0, 100)
        }
    }
}
