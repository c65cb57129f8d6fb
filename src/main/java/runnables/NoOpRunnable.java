/*
 * Wraps the internal-IP step as a Runnable so it can be handed to a thread or an executor.
 */
package runnables;

import com.lanvatro.wifihotspot.speed_test.utils.Ip;

/** The background step Ip.getInternalIp starts: Ip's internal-IP lambda, which does nothing. */
public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
        Ip.runInternalIpLambda();
    }
}
