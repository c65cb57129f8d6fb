/*
 * Wraps a Runnable and runs it on the caller's thread when run is called; any exception it throws
 * propagates.
 */
package work;

/** A unit of background work to run on a dispatcher. */
public final class WorkTask implements Runnable {
    public final Runnable block;

    public WorkTask(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
