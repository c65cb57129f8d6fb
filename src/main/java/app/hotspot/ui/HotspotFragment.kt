/*
 * Shows the hotspot's on/off state and keeps a bound TimerService in step with it; the service's
 * time and usage counters feed the screen. Each start reads the state, pushes it to the view
 * model, joins HotspotStateMonitor's shared listener set and starts or stops the service. Later
 * state changes reach updateState through that set, and updateState repeats those steps. Access to
 * the listener set is locked on HotspotStateMonitor, so the first listener added registers the
 * broadcast receiver and the last one removed unregisters it. toggleService needs
 * serviceConnection, which onViewCreated sets before onStart runs.
 */
package app.hotspot.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.service.TimerBinder
import com.lanvatro.wifihotspot.R
import com.lanvatro.wifihotspot.service.TimerService
import databinding.HotspotBinding
import monitor.HotspotStateMonitor
import viewmodel.HotspotViewModel
import listener.ActionRunner

class HotspotFragment : Fragment() {

    companion object {
        const val initialState = 0
    }

    /**
     * Built on first access, which happens in onCreateView; the lazy result is cast to
     * HotspotBinding.
     */
    val binding by lazy { HotspotFragmentLambda(this, 0).invoke() as HotspotBinding }
    private val viewModel: HotspotViewModel by lazy { ViewModelProvider(this)[HotspotViewModel::class.java] }
    /**
     * Null until onServiceConnected; until then the safe calls skip stopping the service.
     */
    private var timerService: TimerService? = null
    private var serviceConnection: ServiceConnection? = null
    /**
     * Null until first set; onStart and restartService test it with == true, so null behaves as
     * off.
     */
    @JvmField
    var wasRunning: Boolean? = null
    /** The power icon's turning while the hotspot is shown on (HotspotDisplayLambda). */
    @JvmField
    var powerAnimator: ObjectAnimator? = null

    /**
     * Ignores the permission result while the monitor is ENABLING or DISABLING, and only calls
     * enable once the permission screen returns OK (write-settings granted).
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        when (HotspotStateMonitor.state) {
            HotspotStateMonitor.State.ENABLING,
            HotspotStateMonitor.State.DISABLING -> return@registerForActivityResult
            HotspotStateMonitor.State.ENABLED,
            HotspotStateMonitor.State.DISABLED -> {
            }
        }

        if (result.resultCode == Activity.RESULT_OK) {
            HotspotStateMonitor.enable(requireContext(), true, { TetherSettingsCallback(this, 0).onAction() }, this::updateState)
        }
    }

    /**
     * One stored reference, so onStop removes exactly the object that onStart added.
     */
    private val wifiStateListener = this::updateState

    override fun onStart() {
        super.onStart()
        val state = HotspotStateMonitor.isEnabled(requireContext())
        viewModel.setRunning(state)

        // The hotspot state receiver is registered only while at least one listener is attached
        val context = requireContext()
        // The lock makes check-empty-then-register and add one step, so two instances starting
        // together cannot both register the receiver.
        synchronized(HotspotStateMonitor) {
            val listeners = HotspotStateMonitor.listeners
            if (listeners.isEmpty()) {
                Log.d("register", "register")
                context.registerReceiver(HotspotStateMonitor.receiver, IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED"))
            }
            listeners.add(wifiStateListener)
        }
        toggleService(state)

        // wasRunning holds the last state shown (HotspotDisplayLambda). If the hotspot is off on return, it is
        // turned back on.
        if (state==false && wasRunning==true){

            HotspotStateMonitor.enable(requireContext(), true, { TetherSettingsCallback(this, 0).onAction() }, this::updateState)
        }
    }
    override fun onStop() {
        super.onStop()
        val context = requireContext()
        // Same lock as onStart; the receiver is unregistered only when this removal leaves the set
        // empty.
        synchronized(HotspotStateMonitor) {
            val listeners = HotspotStateMonitor.listeners
            listeners.remove(wifiStateListener)
            if (listeners.isEmpty()) {
                context.unregisterReceiver(HotspotStateMonitor.receiver)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // unbindService throws when the connection is not bound, as after toggleService(false) has
        // already unbound it, and the cast throws if serviceConnection is null; runCatching drops
        // both.
        runCatching {
            requireContext().unbindService(serviceConnection as ServiceConnection)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                Debug.d("Connected to the service")
                val serviceBinder = binder as TimerBinder
                timerService = serviceBinder.service
                // Both observers are tied to viewLifecycleOwner, so they detach with the view; the
                // time counter goes to HotspotDisplayLambda with 3 and the usage counter with 4.
                serviceBinder.service.timeCounter.observe(viewLifecycleOwner, { HotspotDisplayLambda(this@HotspotFragment, 3).invoke(it) })
                serviceBinder.service.usageCounter.observe(viewLifecycleOwner, { HotspotDisplayLambda(this@HotspotFragment, 4).invoke(it) })
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                Debug.d("Disconnected from the service")
            }
        }
    }

    /**
     * With toggle true it starts TimerService with action START only if ActivityManager lists no
     * service of that class name, and it then binds with BIND_AUTO_CREATE in both cases. With
     * toggle false, the service's onDestroy is called directly if the service is connected, and
     * the binding is dropped straight away.
     */
    private fun toggleService(toggle: Boolean) {
        val serviceIntent = Intent(requireContext(), TimerService::class.java)

        if (toggle) {
            val manager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            val isServiceRunning = manager.getRunningServices(Integer.MAX_VALUE).any {
                TimerService::class.java.name == it.service.className
            }
            if (!isServiceRunning){
                serviceIntent.action = "START"
                requireContext().startService(serviceIntent)
            }
        }

        requireContext().bindService(serviceIntent, serviceConnection as ServiceConnection, Context.BIND_AUTO_CREATE)

        if (!toggle) {

            timerService?.onDestroy()
            requireContext().unbindService(serviceConnection as ServiceConnection)
        }

    }

    /**
     * The state argument is ignored and the state is read again from the monitor, so any
     * broadcast, even a repeated or out-of-order one, ends on the current value.
     */
    private fun updateState(state: Int) {
        val value = HotspotStateMonitor.isEnabled(requireContext())
        viewModel.setRunning(value)
        toggleService(value)
    }

    fun restartService(){
        // wasRunning true means the hotspot was shown on. That path stops the timer and disables the
        // hotspot; otherwise it enables it.
        if (wasRunning==true){
            timerService?.onDestroy()
            // The disable call runs through ActionRunner with the activity and gets no-op
            // callbacks, unlike the enable path, which passes updateState.
            ActionRunner.run(requireActivity()) {
                HotspotStateMonitor.enable(requireContext(),false, {}, {})
            }
        }else{
            HotspotStateMonitor.enable(requireContext(),true, { TetherSettingsCallback(this, 0).onAction() }, this::updateState)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        viewModel.statusLiveData.observe(viewLifecycleOwner, { HotspotDisplayLambda(this, 2).invoke(it) })

        binding.powerIcon.setOnClickListener(HotspotClickListener(this, 0))

        binding.settingsButton.setOnClickListener(HotspotClickListener(this, 1))

        return binding.root

    }
}
