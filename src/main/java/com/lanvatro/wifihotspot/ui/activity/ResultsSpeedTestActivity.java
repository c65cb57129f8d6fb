/*
 * Shows a finished speed test result that another screen passes in as a serialized ResultModel
 * under "BUNDLE_EXTRA_RESULT_TEST". onCreate reads that model once and parses its download rate to
 * pick one of three speed tiers for the progress bar and label. It then copies each metric string
 * into its text view and finally loads a native ad into the ad frame. Every view is reached
 * through the lazily built binding, which is first created when it is passed to setContentView.
 */
package com.lanvatro.wifihotspot.ui.activity;

import app.ads.NativeAdHelper;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LazyProducer;

import com.lanvatro.wifihotspot.R;
import com.lanvatro.wifihotspot.speed_test.model.ResultModel;

import databinding.ActivityResultsSpeedTestBinding;

import base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.NoOpTouchListener;
import app.ui.ResultsClickListener;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResultsSpeedTestActivity extends BaseActivity {
    public static final int $stable = 0;
    /**
     * Built on the first getBinding call, at setContentView in onCreate; later calls reuse that
     * same instance.
     */
    public final Lazy binding = LazyKt.lazy(new LazyProducer(6, this));
    /**
     * Stays null when the intent has no extras or no value under the key, so every later read
     * checks for null.
     */
    public ResultModel resultModel;

    public final ActivityResultsSpeedTestBinding getBinding() {
        return (ActivityResultsSpeedTestBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getSerializable returns null for a missing key, which leaves resultModel null; a
            // stored value of another type would fail this cast.
            this.resultModel = (ResultModel) extras.getSerializable("BUNDLE_EXTRA_RESULT_TEST");
        }
        getBinding().toolbar.setNavigationOnClickListener(new ResultsClickListener(this, 0));
        getBinding().btnAction.setOnClickListener(new ResultsClickListener(this, 1));
        getBinding().speedBar.setOnTouchListener(new NoOpTouchListener());
        ResultModel resultModel2 = this.resultModel;
        Log.d("downloadRateStr", String.valueOf(resultModel2 != null ? resultModel2.getDownloadRate() : null));
        ResultModel resultModel3 = this.resultModel;
        String downloadRateStr = resultModel3 != null ? resultModel3.getDownloadRate() : null;
        // With no model or an empty rate, the bar and tier label keep their layout values, but the
        // text views below are still filled.
        if (downloadRateStr == null || downloadRateStr.length() == 0) {
            Log.e("ResultsSpeedTestActivity", "downloadRateStr is null or empty");
        } else {
            try {
                // Strip byte order marks and accept a comma as decimal separator
                double download = Double.parseDouble(StringsKt.replace(StringsKt.replace(StringsKt.trim((CharSequence) downloadRateStr).toString(), "\ufeff", "", false), ",", ".", false));
                Log.d("download rate", String.valueOf(download));
                // The tiers work as follows: a rate of 50 or more gives 100 and the strong label,
                // 10 up to 50 gives 50 and the good label, and anything else, including negatives
                // and NaN, gives 0 and the weak label. For example, " 12,5" trims to "12,5",
                // becomes "12.5", parses to 12.5 and lands in the middle tier.
                if (download >= 50.0d) {
                    getBinding().speedBar.setProgress(100);
                    getBinding().tvSpeedLevel.setText(getString(R.string.strong_speed));
                } else if (download >= 10.0d) {
                    getBinding().speedBar.setProgress(50);
                    getBinding().tvSpeedLevel.setText(getString(R.string.good_speed));
                } else {
                    getBinding().speedBar.setProgress(0);
                    getBinding().tvSpeedLevel.setText(getString(R.string.weak_speed));
                }
            } catch (NumberFormatException e) {
                Log.e("ResultsSpeedTestActivity", "Invalid number format for download rate: " + downloadRateStr);
            }
        }
        TextView textView = getBinding().tvDownloadRate;
        ResultModel resultModel4 = this.resultModel;
        // A null model passes null here, which TextView shows as empty text; the same holds for
        // each field below.
        textView.setText(resultModel4 != null ? resultModel4.getDownloadRate() : null);
        ResultModel resultModel5 = this.resultModel;
        getBinding().tvUploadRate.setText(resultModel5 != null ? resultModel5.getUploadRate() : null);
        ResultModel resultModel6 = this.resultModel;
        getBinding().tvPing.setText(resultModel6 != null ? resultModel6.getPing() : null);
        ResultModel resultModel7 = this.resultModel;
        getBinding().tvJitter.setText(resultModel7 != null ? resultModel7.getJitter() : null);
        ResultModel resultModel8 = this.resultModel;
        getBinding().tvPacketLoss.setText(resultModel8 != null ? resultModel8.getPacketLoss() : null);
        ResultModel resultModel9 = this.resultModel;
        getBinding().tvWifiName.setText(resultModel9 != null ? resultModel9.getWifiName() : null);
        ResultModel resultModel10 = this.resultModel;
        getBinding().tvIsp.setText(resultModel10 != null ? resultModel10.getIsp() : null);
        ResultModel resultModel11 = this.resultModel;
        getBinding().tvInternalIp.setText(resultModel11 != null ? resultModel11.getInternalIp() : null);
        ResultModel resultModel12 = this.resultModel;
        getBinding().tvExternalIp.setText(resultModel12 != null ? resultModel12.getExternalIp() : null);
        NativeAdHelper nativeAdHelper = new NativeAdHelper();
        FrameLayout frameLayout = getBinding().flAds;
        // Throws at once if the binding has no ad frame, before any ad request starts.
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flAds");
        nativeAdHelper.loadNativeAd(this, frameLayout, R.layout.ad_native_common, new NativeAdHelper());
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false reports the touch as not consumed by the activity.
        return false;
    }
}
