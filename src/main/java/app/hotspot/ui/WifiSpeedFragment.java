package app.hotspot.ui;

import android.content.Context;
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
    public SpeedTestBinding binding;
    public WifiStateReceiver wifiReceiver;
    public final Lazy viewModelLazy = LazyKt.lazy(new LazyProducer(11, this));

    @Override
    public final void onDestroyView() {
        // Covers the case where onResume never ran. The field still holds the receiver after
        // unregistering, so each onDestroyView expects exactly one registration from onResume before it.
        if (this.wifiReceiver != null) {
            Context context = requireContext();
            context.unregisterReceiver(this.wifiReceiver);
        }
        super.onDestroyView();
        // onResume reads binding with no null check, so after this point onResume needs onCreateView to run again first.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Assumes onCreateView has already set binding; a null binding here throws NullPointerException.
        SpeedTestBinding binding = this.binding;
        binding.speedometer.setSpeedometerColorDefault(ContextCompat.getColor(requireContext(), 2131034235));
        SpeedTestBinding binding2 = this.binding;
        binding2.speedometer.setSpeedTextColor(ContextCompat.getColor(requireContext(), 2131034233));
        SpeedTestBinding binding3 = this.binding;
        binding3.speedometer.setSpeedometerColor(ContextCompat.getColor(requireContext(), 2131034236));
        SpeedTestBinding binding4 = this.binding;
        binding4.speedometer.setSpeedometerColorCenter(ContextCompat.getColor(requireContext(), 2131034234));
        SpeedTestBinding binding5 = this.binding;
        binding5.speedometer.setSpeedometerColorStart(ContextCompat.getColor(requireContext(), 2131034237));
        // A new receiver replaces the old reference each time. An onDestroyView must come between two onResume calls,
        // or the earlier receiver can no longer be unregistered.
        this.wifiReceiver = new WifiStateReceiver(5, this);
        IntentFilter intentFilter = new IntentFilter();
        // This is the WifiManager network state change action; only that broadcast is delivered to
        // the receiver.
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        Context context = requireContext();
        WifiStateReceiver broadcastReceiver = this.wifiReceiver;
        context.registerReceiver(broadcastReceiver, intentFilter);
        ((WifiSpeedViewModel) this.viewModelLazy.getValue()).fetchWifiInfo();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the tree is returned rather than added to viewGroup.
        View inflate = inflater.inflate(2131492938, viewGroup, false);
        // Each required view is looked up in turn; i keeps the id to report if one is missing.
        int i = 2131296431;
        if (((ConstraintLayout) ViewFinder.findView(inflate, i)) != null) {
            i = 2131296434;
            if (((ConstraintLayout) ViewFinder.findView(inflate, i)) != null) {
                i = 2131296438;
                if (((ConstraintLayout) ViewFinder.findView(inflate, i)) != null) {
                    i = 2131296441;
                    if (((ConstraintLayout) ViewFinder.findView(inflate, i)) != null) {
                        i = 2131296451;
                        if (((ConstraintLayout) ViewFinder.findView(inflate, i)) != null) {
                            i = 2131296453;
                            if (((ConstraintLayout) ViewFinder.findView(inflate, i)) != null) {
                                i = 2131296454;
                                if (((ConstraintLayout) ViewFinder.findView(inflate, i)) != null) {
                                    // Of these lookups, only the speedometer and seven of the
                                    // TextViews go into SpeedTestBinding. The rest are only
                                    // checked for presence.
                                    i = 2131296633;
                                    if (((LinearLayoutCompat) ViewFinder.findView(inflate, i)) != null) {
                                        i = 2131296839;
                                        PointerSpeedometer pointerSpeedometer = (PointerSpeedometer) ViewFinder.findView(inflate, i);
                                        if (pointerSpeedometer != null) {
                                            i = 2131296868;
                                            if (((ScrollView) ViewFinder.findView(inflate, i)) != null) {
                                                i = 2131296927;
                                                TextView textView = (TextView) ViewFinder.findView(inflate, i);
                                                if (textView != null) {
                                                    i = 2131296929;
                                                    TextView textView2 = (TextView) ViewFinder.findView(inflate, i);
                                                    if (textView2 != null) {
                                                        i = 2131296937;
                                                        TextView textView3 = (TextView) ViewFinder.findView(inflate, i);
                                                        if (textView3 != null) {
                                                            i = 2131296940;
                                                            TextView textView4 = (TextView) ViewFinder.findView(inflate, i);
                                                            if (textView4 != null) {
                                                                i = 2131296956;
                                                                TextView textView5 = (TextView) ViewFinder.findView(inflate, i);
                                                                if (textView5 != null) {
                                                                    i = 2131296958;
                                                                    TextView textView6 = (TextView) ViewFinder.findView(inflate, i);
                                                                    if (textView6 != null) {
                                                                        i = 2131296959;
                                                                        TextView textView7 = (TextView) ViewFinder.findView(inflate, i);
                                                                        if (textView7 != null) {
                                                                            i = 2131296963;
                                                                            if (((TextView) ViewFinder.findView(inflate, i)) != null) {
                                                                                // The root must be a ConstraintLayout, or this cast
                                                                                // throws ClassCastException.
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                // The arguments must match the constructor order:
                                                                                // root, speedometer, then the seven TextViews in the
                                                                                // order they were looked up.
                                                                                this.binding = new SpeedTestBinding(constraintLayout, pointerSpeedometer, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                                WifiSpeedViewModel viewModel = (WifiSpeedViewModel) this.viewModelLazy.getValue();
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
        // i holds the id of the first view that came back null; getResourceName gives its readable
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
