package app.hotspot.ui;

import com.lanvatro.wifihotspot.speed_test.test.HttpDownloadTest;
import com.lanvatro.wifihotspot.speed_test.test.HttpUploadTest;

/**
 * owner and test are typed Object because their types depend on kind. Kind 0 takes
 * SpeedTestFragment and HttpDownloadTest, kind 1 SpeedTestFragment and HttpUploadTest, kind 2
 * G4.a_2 and u4.b_2, and any other kind M4.c_2 and O2.v_2. A mismatched pair throws
 * ClassCastException.
 */
public final class TestResultLambda extends p4.j_2 implements o4.a_2 {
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
        switch (this.kind) {
            case 0: {
                SpeedTestFragment fragment = (SpeedTestFragment) this.owner;
                int unused = SpeedTestFragment.DEFAULT_RESULT_FLAG;
                HttpDownloadTest downloadTest = (HttpDownloadTest) this.test;
                fragment.getBinding().downloadText.setText(fragment.decimalFormat.format(downloadTest.getFinalDownloadRate()));
                // Only the download result passes 0.0f to the speedometer; the upload result
                // leaves it as it is.
                fragment.getBinding().speedometer.l(0.0f, 500L);
                return;
            }
            case 1: {
                SpeedTestFragment fragment = (SpeedTestFragment) this.owner;
                int unused = SpeedTestFragment.DEFAULT_RESULT_FLAG;
                HttpUploadTest uploadTest = (HttpUploadTest) this.test;
                fragment.getBinding().uploadText.setText(fragment.decimalFormat.format(uploadTest.getFinalUploadRate()));
                return;
            }
            default: {
                M4.c_2 this$0 = (M4.c_2) this.owner;
                // Create the value only once.
                if (this$0.b == null) {
                    this$0.b = this$0.a((O2.v_2) this.test);
                }
                return;
            }
        }
    }

    @Override
    public final Object b() {
        f4.j_2 unit = f4.j_2.a;
        switch (this.kind) {
            case 0:
                applyResult();
                return unit;
            case 1:
                applyResult();
                return unit;
            case 2:
                // Kind 2 skips applyResult and returns the result of G4.a_2.d instead of unit.
                return G4.a_2.d((G4.a_2) this.owner, (u4.b_2) this.test);
            default:
                applyResult();
                return unit;
        }
    }
}
