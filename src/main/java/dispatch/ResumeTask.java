/*
 * Wraps a block as a Runnable so it can go to a dispatcher; each run calls the block once.
 */
package dispatch;

/** A resumption to run on a dispatcher. */
public final class ResumeTask implements Runnable {
    public final Runnable block;

    public ResumeTask(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
