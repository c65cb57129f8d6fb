/*
 * setDaemon is called in the constructor, before start, as Thread requires. The loop goes back
 * into wait after every wakeup, spurious ones included, so only an interrupt lets run return.
 */
package app.loader;

/**
 * The "GmsDynamite" thread that LibrarySupport.getDynamiteClassLoader starts in its
 * "dynamiteLoader" group. It stays alive, waiting, so later lookups find it there.
 */
final class LoaderThread extends Thread {
    LoaderThread(ThreadGroup group, String name) {
        super(group, name);
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
                // An interrupt ends the thread.
            }
        }
    }
}
