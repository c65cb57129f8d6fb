/*
 * Fills text views with Wi-Fi details and moves a gauge to a signal level. onCreateView inflates
 * the layout, verifies its required views, builds a SpeedTestBinding around a PointerSpeedometer
 * and seven text views, and subscribes two WifiInfoUpdateLambda callbacks to the view model's wifi
 * info and signal level. onResume restyles the gauge, registers a WifiStateReceiver for Wi-Fi
 * network state broadcasts and asks the view model to fetch Wi-Fi info; the results reach the
 * screen through those callbacks. onDestroyView unregisters the receiver and clears binding, which
 * the callbacks read directly whenever they fire.
 */
package app.hotspot.ui;

import com.lanvatro.wifihotspot.R;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LazyProducer;

import app.hotspot.databinding.SpeedTestBinding;
import receiver.WifiStateReceiver;

import base.BaseFragment;

import com.github.anastr.speedviewlib.PointerSpeedometer;

import kotlin.Lazy;
import kotlin.LazyKt;

import viewmodels.WifiSpeedViewModel;
import viewutil.ViewFinder;

/**
 * Speed screen. onCreateView builds binding, onResume registers wifiReceiver and styles the speedometer, and onDestroyView
 * unregisters the receiver and clears binding.
 */
public final class WifiSpeedFragment extends BaseFragment {
    public static final int DEFAULT_RESULT_FLAG = 0;
    /**
     * Also read directly by both WifiInfoUpdateLambda callbacks whenever they fire.
     */
    public SpeedTestBinding binding;
    /**
     * Null until the first onResume; onDestroyView checks it before unregistering.
     */
    public WifiStateReceiver wifiReceiver;
    /**
     * Kotlin lazy builds the WifiSpeedViewModel through the LazyProducer on the first getValue and
     * returns that same instance afterwards, so onCreateView and onResume share one view model.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new LazyProducer(11, this));

    @Override
    public final void onDestroyView() {
        // Covers the case where onResume never ran. The field still holds the receiver after
        // unregistering, so each onDestroyView expects exactly one registration from onResume before it.
        if (this.wifiReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException if this receiver is not currently
            // registered, for instance when a second onDestroyView follows with no onResume
            // between them.
            requireContext().unregisterReceiver(this.wifiReceiver);
        }
        // binding is still set while super.onDestroyView runs and is cleared only after it
        // returns.
        super.onDestroyView();
        // onResume reads binding with no null check, so after this point onResume needs onCreateView to run again first.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Assumes onCreateView has already set binding; a null binding here throws NullPointerException.
        this.binding.speedometer.setSpeedometerColorDefault(ContextCompat.getColor(requireContext(), R.color.color_wifispeedfragment_1));
        this.binding.speedometer.setSpeedTextColor(ContextCompat.getColor(requireContext(), R.color.color_speedupdatelambda_1));
        this.binding.speedometer.setSpeedometerColor(ContextCompat.getColor(requireContext(), R.color.color_speedupdatelambda_2));
        this.binding.speedometer.setSpeedometerColorCenter(ContextCompat.getColor(requireContext(), R.color.color_speedupdatelambda_3));
        this.binding.speedometer.setSpeedometerColorStart(ContextCompat.getColor(requireContext(), R.color.color_speedupdatelambda_4));
        // A new receiver replaces the old reference each time. An onDestroyView must come between two onResume calls,
        // or the earlier receiver can no longer be unregistered.
        this.wifiReceiver = new WifiStateReceiver(5, this);
        IntentFilter intentFilter = new IntentFilter();
        // This action string is the platform's Wi-Fi network state change broadcast, so the
        // receiver runs when the Wi-Fi connection state changes.
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        // requireContext throws IllegalStateException if the fragment is detached; the receiver is
        // registered on this context, and onDestroyView unregisters it through requireContext as
        // well.
        requireContext().registerReceiver(this.wifiReceiver, intentFilter);
        ((WifiSpeedViewModel) this.viewModelLazy.getValue()).fetchWifiInfo();
    }

    /**
     * Makes eighteen nested lookups in a fixed order. A null result at any step skips all later
     * ones and falls through to the throw, so binding and the observers are set up only when every
     * view exists.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        View inflate = inflater.inflate(R.layout.fragment_wifi_speed, viewGroup, false);
        // Each required view is looked up in turn; i keeps the id to report if one is missing.
        int i = R.id.view_wifi_1;
        // The containers, the LinearLayoutCompat, the ScrollView and tv_feedback_2 are only
        // checked for presence, and their references are not kept. A non-null view of another
        // class throws ClassCastException at its cast.
        if (((ConstraintLayout) ViewFinder.findView(inflate, i)) != null) {
            i = R.id.view_wifi_2;
            if (((ConstraintLayout) ViewFinder.findView(inflate, i)) != null) {
                i = R.id.view_wifi_3;
                if (((ConstraintLayout) ViewFinder.findView(inflate, i)) != null) {
                    i = R.id.view_wifi_4;
                    if (((ConstraintLayout) ViewFinder.findView(inflate, i)) != null) {
                        i = R.id.view_wifi_5;
                        if (((ConstraintLayout) ViewFinder.findView(inflate, i)) != null) {
                            i = R.id.cl_results_6;
                            if (((ConstraintLayout) ViewFinder.findView(inflate, i)) != null) {
                                i = R.id.view_wifi_6;
                                if (((ConstraintLayout) ViewFinder.findView(inflate, i)) != null) {
                                    i = R.id.ll_results_2;
                                    if (((LinearLayoutCompat) ViewFinder.findView(inflate, i)) != null) {
                                        i = R.id.speedometer_speed_1;
                                        // The speedometer and the seven text views found below are
                                        // the views passed into SpeedTestBinding, in lookup order.
                                        PointerSpeedometer pointerSpeedometer = (PointerSpeedometer) ViewFinder.findView(inflate, i);
                                        if (pointerSpeedometer != null) {
                                            i = R.id.sv_results_1;
                                            if (((ScrollView) ViewFinder.findView(inflate, i)) != null) {
                                                i = R.id.view_wifi_7;
                                                TextView textView = (TextView) ViewFinder.findView(inflate, i);
                                                if (textView != null) {
                                                    i = R.id.view_wifi_8;
                                                    TextView textView2 = (TextView) ViewFinder.findView(inflate, i);
                                                    if (textView2 != null) {
                                                        i = R.id.view_wifi_9;
                                                        TextView textView3 = (TextView) ViewFinder.findView(inflate, i);
                                                        if (textView3 != null) {
                                                            i = R.id.view_wifi_10;
                                                            TextView textView4 = (TextView) ViewFinder.findView(inflate, i);
                                                            if (textView4 != null) {
                                                                i = R.id.view_wifi_11;
                                                                TextView textView5 = (TextView) ViewFinder.findView(inflate, i);
                                                                if (textView5 != null) {
                                                                    i = R.id.tv_results_11;
                                                                    TextView textView6 = (TextView) ViewFinder.findView(inflate, i);
                                                                    if (textView6 != null) {
                                                                        i = R.id.view_wifi_12;
                                                                        TextView textView7 = (TextView) ViewFinder.findView(inflate, i);
                                                                        if (textView7 != null) {
                                                                            i = R.id.tv_feedback_2;
                                                                            if (((TextView) ViewFinder.findView(inflate, i)) != null) {
                                                                                // The cast requires the layout root to be a
                                                                                // ConstraintLayout; it becomes both the binding root
                                                                                // and the returned view.
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                // binding is assigned before the observers are
                                                                                // registered because both callbacks read
                                                                                // fragment.binding when they run.
                                                                                this.binding = new SpeedTestBinding(constraintLayout, pointerSpeedometer, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                                WifiSpeedViewModel viewModel = (WifiSpeedViewModel) this.viewModelLazy.getValue();
                                                                                // Both observers are bound to the view lifecycle
                                                                                // owner, and each onCreateView registers a new pair.
                                                                                // Kind 0 receives WifiInfoData and kind 1 an Integer
                                                                                // signal level, and ::invoke adapts each lambda to
                                                                                // the observer type.
                                                                                viewModel.getWifiInfo().observe(getViewLifecycleOwner(), new WifiInfoUpdateLambda(this, 0)::invoke);
                                                                                viewModel.getSignalLevel().observe(getViewLifecycleOwner(), new WifiInfoUpdateLambda(this, 1)::invoke);
                                                                                return constraintLayout;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, with i holding that lookup's id. For example, if
        // R.id.view_wifi_9 is absent, the twelve lookups before it succeed and the message names
        // view_wifi_9.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
