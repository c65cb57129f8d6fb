/*
 * A no-argument callback that writes a finished test's final rate into the SpeedTestFragment
 * binding, formatted with the fragment's decimalFormat. Kind 0 fills the download text and sends
 * the speedometer back to 0 over 500 ms; kind 1 fills the upload text.
 */
package app.hotspot.ui;

import com.lanvatro.wifihotspot.speed_test.test.HttpDownloadTest;
import com.lanvatro.wifihotspot.speed_test.test.HttpUploadTest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * owner and test are typed Object because their types depend on kind. Kind 0 takes
 * SpeedTestFragment and HttpDownloadTest, kind 1 SpeedTestFragment and HttpUploadTest. A
 * mismatched pair throws ClassCastException.
 */
public final class TestResultLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object test;

    public TestResultLambda(Object obj, int i, Object obj2) {
        super(0);
        this.kind = i;
        this.owner = obj;
        this.test = obj2;
    }

    public final void applyResult() {
        // Any other kind matches no case, so applyResult changes nothing.
        switch (this.kind) {
            case 0: {
                SpeedTestFragment fragment = (SpeedTestFragment) this.owner;
                HttpDownloadTest downloadTest = (HttpDownloadTest) this.test;
                fragment.getBinding().speedDownload.setText(fragment.decimalFormat.format(downloadTest.getFinalDownloadRate()));
                // Only the download branch resets the gauge; the upload branch leaves it where it
                // stands.
                fragment.getBinding().speedometer.speedTo(0.0f, 500L);
                return;
            }
            case 1: {
                SpeedTestFragment fragment = (SpeedTestFragment) this.owner;
                HttpUploadTest uploadTest = (HttpUploadTest) this.test;
                fragment.getBinding().speedUpload.setText(fragment.decimalFormat.format(uploadTest.getFinalUploadRate()));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same thing, so for any kind invoke calls applyResult once and
        // returns Unit.
        switch (this.kind) {
            case 0:
                applyResult();
                return unit;
            case 1:
                applyResult();
                return unit;
            default:
                applyResult();
                return unit;
        }
    }
}
