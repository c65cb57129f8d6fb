/*
 * Keeps the state of a suspended SpeedTestFragment.runSpeedTest call between resumptions: label
 * holds the resume point, and the L$ fields keep two threads, an upload test, a job and one more
 * value.
 */
package app.hotspot.ui;

import com.lanvatro.wifihotspot.speed_test.test.HttpUploadTest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class SpeedTestContinuation extends ContinuationImpl {
    public Object L$0;
    public Thread L$1;
    public Thread L$2;
    public HttpUploadTest L$3;
    public Job L$4;
    public Object lastValue;
    public int label;
    public SpeedTestFragment this$0;
    public final SpeedTestFragment fragment;

    public SpeedTestContinuation(SpeedTestFragment speedTestFragment, Continuation frame) {
        super(frame);
        this.fragment = speedTestFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result, mark the continuation as resumed and re-enter the suspend function.
        this.lastValue = result;
        // Integer.MIN_VALUE sets only the top bit, leaving the lower bits of label, which hold the
        // resume point, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.runSpeedTest(this);
    }
}
