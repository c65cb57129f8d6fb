package app.hotspot.ui;

import com.lanvatro.wifihotspot.speed_test.test.HttpUploadTest;

import x4.T_2;

/**
 * Holds the state of runSpeedTest between suspensions. The L$ fields keep its locals and label
 * records where to resume.
 */
public final class SpeedTestContinuation extends j4.c_2 {
    public Object L$0;
    public Thread L$1;
    public Thread L$2;
    public HttpUploadTest L$3;
    public T_2 L$4;
    public Object lastValue;
    public int label;
    public SpeedTestFragment this$0;
    public final SpeedTestFragment fragment;

    public SpeedTestContinuation(SpeedTestFragment speedTestFragment, h4.e_2 frame) {
        super(frame);
        this.fragment = speedTestFragment;
    }

    @Override
    public final Object h(Object result) {
        // Store the result, mark the continuation as resumed and re-enter the suspend function.
        this.lastValue = result;
        // Setting only the sign bit leaves the lower bits of label, which hold the resume point,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return SpeedTestFragment.runSpeedTest(this.fragment, this);
    }
}
