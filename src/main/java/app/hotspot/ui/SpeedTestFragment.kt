/*
 * Runs a network speed test against a chosen server and opens a results screen with the figures.
 * The server list and the current selection arrive through trans and serverClick. The start button
 * goes through ViewActionHandler, which checks connectivity and the selection before calling
 * resetTest. resetTest swaps the start layout for the speedometer and launches runSpeedTest.
 * runSpeedTest runs ping and download together, then upload, formats the figures and starts
 * ResultsSpeedTestActivity with a ResultModel. GetSpeedTestHostsHandler is started when the view
 * is created and later supplies ispClient and ipClient for that model.
 */
package app.hotspot.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.LazyProducer
import androidx.lifecycle.lifecycleScope
import app.ui.ViewActionHandler
import base.BaseFragment
import com.lanvatro.wifihotspot.R
import com.lanvatro.wifihotspot.speed_test.model.AddressInfo
import com.lanvatro.wifihotspot.speed_test.model.ResultModel
import com.lanvatro.wifihotspot.speed_test.my_interface.ServerOnClickItemListener
import com.lanvatro.wifihotspot.speed_test.my_interface.TransData
import com.lanvatro.wifihotspot.speed_test.test.GetSpeedTestHostsHandler
import com.lanvatro.wifihotspot.speed_test.test.HttpDownloadTest
import com.lanvatro.wifihotspot.speed_test.test.HttpUploadTest
import com.lanvatro.wifihotspot.speed_test.test.PingTest
import com.lanvatro.wifihotspot.speed_test.utils.Utils
import com.lanvatro.wifihotspot.ui.activity.ResultsSpeedTestActivity
import databinding.FragmentSpeedTestBinding
import java.net.NetworkInterface
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpeedTestFragment : BaseFragment(), ServerOnClickItemListener, TransData {

    /**
     * Created on first access and then reused, so every later binding read touches the same view
     * tree.
     */
    val binding by lazy { LazyProducer(12, this).invoke() as FragmentSpeedTestBinding }
    val uiHandler = Handler(Looper.getMainLooper())

    /**
     * Set in onCreateView; its ispClient and ipClient fill the last fields of the result, or empty
     * strings while it is null.
     */
    var hostsHandler: GetSpeedTestHostsHandler? = null
    /**
     * Upload URL of the selected server; empty means nothing is selected, which ViewActionHandler
     * treats as not ready to start.
     */
    var selectedUrl = ""
    /**
     * Keeps at most two decimal places and drops trailing zeros, so 3.0 prints as 3 and 12.5 as
     * 12.5.
     */
    @JvmField val decimalFormat = DecimalFormat("#.##")
    /**
     * Used at the end of runSpeedTest to open the results screen.
     */
    val locationPermissionActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    var serverList: List<AddressInfo>? = null
    var selectedServer: AddressInfo? = null

    /**
     * The arguments are color resource ids resolved against the current context; the default track
     * color is always grayA.
     */
    fun applySpeedometerColors(speedColor: Int, segmentColor: Int, centerColor: Int, startColor: Int) {
        binding.speedometer.setSpeedometerColorDefault(ContextCompat.getColor(requireContext(), R.color.grayA))
        binding.speedometer.setSpeedTextColor(ContextCompat.getColor(requireContext(), speedColor))
        binding.speedometer.setSpeedometerColor(ContextCompat.getColor(requireContext(), segmentColor))
        binding.speedometer.setSpeedometerColorCenter(ContextCompat.getColor(requireContext(), centerColor))
        binding.speedometer.setSpeedometerColorStart(ContextCompat.getColor(requireContext(), startColor))
    }

    override fun onResume() {
        super.onResume()
        // Reinstalled on each resume; kind 4 falls to the else branch of ViewActionHandler, which
        // checks the network and selection before calling resetTest.
        binding.btnStart.setOnClickListener { ViewActionHandler(4, this).onAction() }
    }

    fun resetTest() {
        binding.layoutStart.visibility = View.GONE
    binding.speedometer.visibility = View.VISIBLE
    // Runs on lifecycleScope, so the test is cancelled with the fragment's lifecycle and its view
    // updates run on the main thread.
    lifecycleScope.launch { runSpeedTest() }
    }

    suspend fun runSpeedTest() {
        val ping = mutableListOf<Double>()
        val download = mutableListOf<Double>()
        val upload = mutableListOf<Double>()
        // Throws if no server is selected; the start path in ViewActionHandler checks this first.
        val selectedServerNonNull = selectedServer ?: throw NullPointerException()
        // The ping target is the server host with any :8080 port text removed.
        val pingTest =
            PingTest(selectedServerNonNull.host.replace(":8080", ""), 6)
            val downloadUrl = selectedUrl.replace(selectedUrl.split("/").last(), "")
            val downloadService = HttpDownloadTest(downloadUrl)
            val uploadService = HttpUploadTest(selectedUrl)

            // Ping and download run concurrently on the IO dispatcher; both are joined before
            // upload starts, so upload never overlaps them.
            val pingJob = lifecycleScope.launch(Dispatchers.IO) { runPingTest(pingTest, ping, this@SpeedTestFragment)  }
            val downloadJob = lifecycleScope.launch(Dispatchers.IO) { runDownloadTest(downloadService, download, this@SpeedTestFragment) }
            pingJob.join()
            downloadJob.join()
            val uploadJob = lifecycleScope.launch(Dispatchers.IO) { runUploadTest(uploadService, upload, this@SpeedTestFragment) }
            uploadJob.join()

        runOnUi {
        }
        // Read only after all three jobs have joined, so the figures are final.
        val jitter = pingTest.jitter
        val packetLoss = pingTest.packetLoss
        val avgDownloadSpeed = downloadService.finalDownloadRate
        val avgUploadSpeed = uploadService.finalUploadRate
        val avgPing = pingTest.avgRtt

        // Execution is back on the main dispatcher after the joins, so touching views here is
        // allowed.
        binding.speedometer.visibility = View.GONE
        binding.layoutStart.visibility = View.VISIBLE

        val avgDownloadSpeedString = decimalFormat.format(avgDownloadSpeed)
        val avgUploadSpeedString = decimalFormat.format(avgUploadSpeed)
        val pingString = decimalFormat.format(avgPing)
        val jitterString = decimalFormat.format(jitter)
        val packetLossString = decimalFormat.format(packetLoss)

        // First non-loopback IPv4 address of any network interface
        val localIpAddress = try {
            NetworkInterface.getNetworkInterfaces().asSequence()
                .flatMap { it.inetAddresses.asSequence() }
                .firstOrNull { !it.isLoopbackAddress && !it.hostAddress.contains(':') }
                ?.hostAddress
        } catch (e: Exception) {
            // A failure while enumerating interfaces leaves the local IP empty in the result
            // instead of aborting the test.
            e.printStackTrace()
            null
        }

        // The Wi-Fi name has its surrounding quotes stripped; missing host info or local IP
        // becomes an empty string.
        val resultModel = ResultModel(
            Utils.getWifiName(requireContext()).replace("\"", ""),
            Utils.getCurrentDate(),
            avgDownloadSpeedString,
        avgUploadSpeedString,
            pingString,
            jitterString,
            packetLossString,
            hostsHandler?.ispClient ?: "",
            localIpAddress ?: "",
            hostsHandler?.ipClient ?: ""
        )
        val intent = Intent(requireContext(), ResultsSpeedTestActivity::class.java)
        val bundle = Bundle().apply {
            putSerializable("BUNDLE_EXTRA_RESULT_TEST", resultModel)
        }
        intent.putExtras(bundle)
        locationPermissionActivityResultLauncher.launch(intent)
    }


    fun runOnUi(block: () -> Unit) {
        requireActivity().runOnUiThread { block() }
    }


    override fun serverClick(server: Int) {
        // A null server list clears both the selected server and the URL.
        selectedServer = serverList?.get(server)
        selectedUrl = selectedServer?.url.orEmpty()
    }

    override fun trans(
        it: MutableList<AddressInfo>?,
        currentSelectedAddress: AddressInfo?
    ) {
        // List and selection are replaced together so that selectedUrl always matches
        // selectedServer.
        serverList = it
        selectedServer = currentSelectedAddress
        selectedUrl = currentSelectedAddress?.url.orEmpty()
        Log.d("TAGKA", selectedUrl)
        Log.d("TAGKA", selectedServer.toString())

    }

    companion object {
        const val DEFAULT_RESULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ):View {
        // A new hosts handler is created and started each time the view is created.
        hostsHandler = GetSpeedTestHostsHandler(this).apply { start() }


        uiHandler.post {

        }
        return binding.root
    }
}
