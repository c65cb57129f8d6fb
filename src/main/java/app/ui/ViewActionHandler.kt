/*
 * Carries out one UI action chosen by kind on an untyped target, casting target to the class that
 * kind expects, so a mismatched pair fails with a ClassCastException. Kinds 0 to 3 save settings,
 * update preferences and move between activities. Any other kind starts a speed test on a
 * SpeedTestFragment after checking the network and the server selection. getChildStart and
 * getChildEnd reuse kind as an axis flag for a RecyclerView LayoutManager target and measure a
 * child's edges including its margins.
 */
package app.ui

import android.view.View
import android.widget.Toast
import app.hotspot.ui.IntroFragmentThree
import app.hotspot.ui.SpeedTestFragment
import com.lanvatro.wifihotspot.R
import data.AppPreferences
import listener.ActionListener
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.LayoutParams as RecyclerLayoutParams

class ViewActionHandler(
    val kind: Int,
    val target: Any
) : ActionListener {

    override fun onAction() {
        when (kind) {
            0 -> {
                val activity = target as com.lanvatro.wifihotspot.ui.activity.HotspotSetupActivity
                // Each adapter saves its own selection before the screen closes.
                activity.timeAdapter.saveSelection()
                activity.dataAdapter.saveSelection()
                activity.batteryAdapter.saveSelection()
                activity.finish()
            }
            1 -> {
                val activity = target as com.lanvatro.wifihotspot.ui.activity.PrivacyPolicyActivity
                val repository = activity.viewModel.repository
                // The flag is written before LanguageActivity opens, so it is already stored when
                // that screen starts.
                AppPreferences.shared.get(repository.context).preferences.edit().putBoolean("PREF_IS_FIRST_RUN_LANGUAGE", false).apply()
                val intent = android.content.Intent(activity as android.content.Context, com.lanvatro.wifihotspot.ui.activity.LanguageActivity::class.java)
                // Tags the launch with the name of the screen that opened it.
                intent.putExtra("info_transfer", "PrivacyPolicyActivity")
                activity.startActivity(intent)
                activity.finish()
            }
            2 -> {
                val resultIntent = android.content.Intent()
                val activity = target as com.lanvatro.wifihotspot.ui.activity.ResultsSpeedTestActivity
                // Returns RESULT_OK to the caller with a flag asking for another test.
                resultIntent.putExtra("test again speed test", true)
                activity.setResult(android.app.Activity.RESULT_OK, resultIntent)
                activity.finish()
            }
            3 -> {
                val fragment = target as IntroFragmentThree
                AppPreferences.shared.get(fragment.requireContext()).preferences.edit().putBoolean("intro", false).apply()
                val intent = android.content.Intent(fragment.requireContext(), com.lanvatro.wifihotspot.ui.activity.MainActivity::class.java)
                // Clears the back stack so MainActivity is the only activity in the new task.
                intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
                fragment.startActivity(intent)
            }
            else -> {
                val fragment = target as SpeedTestFragment
                val cm = fragment.requireContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
                val net = cm.activeNetwork
                val caps = if (net != null) cm.getNetworkCapabilities(net) else null
                // A null capability set, or one with neither Wi-Fi nor cellular transport, counts
                // as offline; an Ethernet-only network also shows the error.
                if (caps == null || (!caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) && !caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR))) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.speed_test_net_error), Toast.LENGTH_SHORT).show()
                    return
                }
                // Both a server and a non-empty URL are needed because runSpeedTest dereferences
                // selectedServer and derives both test URLs from selectedUrl.
                if (fragment.selectedServer == null || fragment.selectedUrl.isEmpty()) {
                    android.util.Log.e("SpeedTestFragment", "Server info not initialized")
                    return
                }
                fragment.resetTest()
            }
        }
    }

    fun getChildEnd(child: View): Int {
        // The child's layout params must be RecyclerView.LayoutParams, or the cast throws.
        val childLp = child.layoutParams as RecyclerLayoutParams
        // Kind 0 measures along the horizontal axis and any other kind vertically: a decorated
        // right of 300 with rightMargin 8 gives an end of 308.
        return when (kind) {
            0 -> (target as LayoutManager).getDecoratedRight(child) + childLp.rightMargin
            else -> (target as LayoutManager).getDecoratedBottom(child) + childLp.bottomMargin
        }
    }

    fun getChildStart(child: View): Int {
        val childLp = child.layoutParams as RecyclerLayoutParams
        // The start subtracts the margin: a decorated left of 20 with leftMargin 8 gives 12.
        return when (kind) {
            0 -> (target as LayoutManager).getDecoratedLeft(child) - childLp.leftMargin
            else -> (target as LayoutManager).getDecoratedTop(child) - childLp.topMargin
        }
    }

}
