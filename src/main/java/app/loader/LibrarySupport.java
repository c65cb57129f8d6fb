/*
 * An abstract base whose subclasses fill in the hooks they need, while the static helpers work
 * without an instance. The compact hash helpers share one layout: allocateTable sizes the bucket
 * array, tableGet and tableSet read and write it at its element width, and findIndex walks chains
 * kept in a parallel next array, with keys held in parallel arrays. getDynamiteClassLoader finds
 * or starts a parked daemon thread in a named group and caches that thread's context class loader
 * under the class lock. attachIndicator may be called only after the pager has an adapter.
 */
package app.loader;

import androidx.recyclerview.widget.RecyclerView;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LazyProducer;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import futures.FutureListener;
import futures.FutureWaiter;
import futures.ResolvableFuture;

import kotlin.jvm.internal.Intrinsics;

/**
 * Support code for several libraries: view-drag callbacks, attaching a dots indicator to a pager,
 * compare-and-set of a resolvable future, compact hash tables and the dynamite class loader.
 */
public abstract class LibrarySupport {

    /**
     * Default for subclasses that don't override it; getViewWidth likewise returns 0.
     */
    public int getViewCount() {
        return 0;
    }
    public int getViewWidth(View view) {
        return 0;
    }

    public abstract int clampX(View view, int position);
    public abstract int clampY(View view, int position);

    public abstract boolean canCaptureView(View view, int pointerId);

    public abstract RecyclerView.Adapter getAdapter(Object viewPager);

    public abstract BaseDotsIndicator.Pager createPager(Object viewPager, Object adapter);
    public abstract void attachAdapterListener(Object viewPager, Object adapter, LazyProducer listener);

    public void onViewSelected(View view, int position) {}

    public abstract void onPositionChanged(View view, int left, int top);
    public abstract void onStateChanged(int state);

    public abstract void onFlingReleased(View view, float x, float y);

    public abstract void putNext(FutureWaiter waiter, FutureWaiter next);
    public abstract void putThread(FutureWaiter waiter, Thread thread);

    /**
     * The size must be a power of two from 2 to 2^30 so that hash & (size - 1) indexes it. Element
     * width grows with size: 256 gives byte[256], 1024 gives short[1024], 131072 gives
     * int[131072].
     */
    public static Object allocateTable(int tableSize) {
        // highestOneBit(n) equals n only for powers of two, and the lower bound already rules out
        // 0. For example, 96 gives 64 and is rejected, while 128 passes.
        if (tableSize >= 2 && tableSize <= 1073741824 && Integer.highestOneBit(tableSize) == tableSize) {
            // The thresholds are inclusive: 256 still gets a byte[] and 65536 a short[]. The next
            // valid sizes, 512 and 131072, move up a width.
            return (tableSize <= 256) ? new byte[tableSize]
                    : (tableSize <= 65536) ? new short[tableSize]
                    : new int[tableSize];
        }
        throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + tableSize);
    }

    public abstract boolean casListeners(ResolvableFuture future, FutureListener expect, FutureListener update);
    public abstract boolean casValue(ResolvableFuture future, Object expect, Object update);
    public abstract boolean casWaiters(ResolvableFuture future, FutureWaiter expect, FutureWaiter update);

    /**
     * Fails with IllegalStateException when no adapter is set, before any listener is registered.
     */
    public void attachIndicator(BaseDotsIndicator baseDotsIndicator, Object viewPager) {
        // Throws on a null indicator before the pager is touched.
        Intrinsics.checkNotNullParameter(baseDotsIndicator, "baseDotsIndicator");
        RecyclerView.Adapter adapter = getAdapter(viewPager);
        if (adapter == null) {
            throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
        }
        // A LazyProducer of kind 13 wraps the indicator; attachAdapterListener registers it for
        // this adapter before the pager is set.
        attachAdapterListener(viewPager, adapter, new LazyProducer(13, baseDotsIndicator));
        baseDotsIndicator.setPager(createPager(viewPager, adapter));
        // Runs last, after the pager has been set.
        baseDotsIndicator.refreshDots();
    }

    /**
     * Bits set in mask come from suffix, the rest from prefix. For example
     * 0b1100, 0b0011 and mask 0b0101 give 0b1000 | 0b0001 = 0b1001.
     */
    public static int mergeBits(int prefix, int suffix, int mask) {
        return (prefix & (~mask)) | (suffix & mask);
    }

    /* Compact hash table: finds the entry for key (and value, when values are given), unlinks it from its chain and returns its index, or -1 */
    public static int findIndex(Object key, Object value, int mask, Object table, int[] next, Object[] keys1, Object[] keys2) {
        // The low bits (hash & mask) pick the bucket. The high bits are also stored in each next
        // link, so most mismatches are rejected without calling equals.
        int hash = smearedHash(key);
        int pos = hash & mask;
        int entry = tableGet(pos, table);
        // Buckets hold the entry index plus one, so 0 means empty. The decrement below turns the
        // value back into an index.
        if (entry == 0) {
            return -1;
        }
        // These high bits are stored in each next entry next to the link. For example, with mask
        // 0xFF and hash 0x1234, the bucket is 0x34 and the prefix is 0x1200.
        int hashPrefix = hash & (~mask);
        int previous = -1;
        while (true) {
            entry--;
            int link = next[entry];
            // The cheap prefix test comes first, then keys1, then keys2 only when it is given.
            // Objects.equals lets a null key or value match a stored null.
            if ((link & (~mask)) == hashPrefix && java.util.Objects.equals(key, keys1[entry]) && (keys2 == null || java.util.Objects.equals(value, keys2[entry]))) {
                // Still in index-plus-one form, which is the form both the bucket and a
                // predecessor's link expect.
                int successor = link & mask;
                if (previous == -1) {
                    // The match heads the chain, so the bucket now points straight at its
                    // successor.
                    tableSet(pos, table, successor);
                } else {
                    // The predecessor keeps its own high hash bits and only its low link bits are
                    // replaced with the successor.
                    next[previous] = mergeBits(next[previous], successor, mask);
                }
                // Only the links around the entry change; its own next slot and key slots stay as
                // they were.
                return entry;
            }

            link &= mask;
            // A link of 0 ends the chain without a match.
            if (link == 0) {
                return -1;
            }
            previous = entry;
            // Links in next also hold index plus one, which the entry-- at the top of the loop
            // undoes. That is why a link of 0 can mark the end of a chain.
            entry = link;
        }
    }

    public static int smearHash(int k) {
        // Two multiplications around a 15-bit rotation spread every input bit into the low bits
        // that the mask keeps.
        return Integer.rotateLeft((int) (((long) k) * -862048943), 15) * 461845907;
    }

    public static int smearedHash(Object key) {
        // A null key hashes as 0.
        return smearHash(key == null ? 0 : key.hashCode());
    }

    public static int tableGet(int index, Object table) {
        if (table instanceof byte[]) {
            byte[] byteArray = (byte[]) table;
            // The masks read values as unsigned, so byte tables hold 0 to 255 and short tables 0
            // to 65535.
            return byteArray[index] & 255;
        } else if (table instanceof short[]) {
            short[] shortArray = (short[]) table;
            return shortArray[index] & 65535;
        } else {
            int[] intArray = (int[]) table;
            return intArray[index];
        }
    }

    public static void tableSet(int index, Object table, int value) {
        if (table instanceof byte[]) {
            byte[] byteArray = (byte[]) table;
            // The narrowing casts keep only the low bits, so callers must keep values within the
            // table's width.
            byteArray[index] = (byte) value;
        } else if (table instanceof short[]) {
            short[] shortArray = (short[]) table;
            shortArray[index] = (short) value;
        } else {
            int[] intArray = (int[]) table;
            intArray[index] = value;
        }
    }

    /**
     * The parked thread whose context class loader is read. It is looked up again on each call
     * while it is null.
     */
    public static Thread dynamiteThread;
    /**
     * The cached result; once it is non-null, every call returns it without any lookup.
     */
    public static ClassLoader dynamiteClassLoader;

    /**
     * The loader is cached only when non-null. A null result, for example after a
     * SecurityException, is looked up again on the next call.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        // The whole method holds the LibrarySupport class lock, so a concurrent caller waits and
        // then sees whatever the first caller cached.
        if (dynamiteClassLoader == null) {
            ClassLoader classLoader = null;
            Thread thread = dynamiteThread;
            if (thread == null) {
                // The search always starts from the main thread's group, whichever thread is
                // calling.
                ThreadGroup parent = Looper.getMainLooper().getThread().getThreadGroup();
                // getThreadGroup returns null once a thread has terminated; then nothing is
                // searched or started, and thread stays null.
                if (parent != null) {
                    // Locking on Void.class keeps concurrent callers from each creating their own
                    // group or thread.
                    synchronized (Void.class) {
                        try {
                            // Reuse the "dynamiteLoader" group and its "GmsDynamite" thread if they already exist
                            int groupCount = parent.activeGroupCount();
                            ThreadGroup[] groups = new ThreadGroup[groupCount];
                            parent.enumerate(groups);
                            ThreadGroup loaderGroup = null;
                            for (int i = 0; i < groupCount; i++) {
                                ThreadGroup group = groups[i];
                                // enumerate with one argument recurses, so a matching group at any
                                // depth below the main group is found, and the first match wins.
                                if ("dynamiteLoader".equals(group.getName())) {
                                    loaderGroup = group;
                                    break;
                                }
                            }
                            if (loaderGroup == null) {
                                loaderGroup = new ThreadGroup(parent, "dynamiteLoader");
                            }
                            int threadCount = loaderGroup.activeCount();
                            Thread[] threads = new Thread[threadCount];
                            loaderGroup.enumerate(threads);
                            for (int i = 0; i < threadCount; i++) {
                                Thread candidate = threads[i];
                                // Matched by name alone, so any thread with this name in the group
                                // is reused.
                                if ("GmsDynamite".equals(candidate.getName())) {
                                    thread = candidate;
                                    break;
                                }
                            }
                            if (thread == null) {
                                // A new thread starts with a null context class loader, so the
                                // read below may still give null, and the next call then tries
                                // again.
                                thread = new LoaderThread(loaderGroup, "GmsDynamite");
                                thread.setContextClassLoader(null);
                                // LoaderThread marks itself as a daemon, so this parked thread
                                // never keeps the process alive.
                                thread.start();
                            }
                        } catch (SecurityException securityException) {
                            // Only logged; whatever thread was found before the exception is still
                            // used below.
                            Log.w("DynamiteLoaderV2CL", ("Failed to enumerate thread/threadgroup " + securityException.getMessage()));
                        }
                    }
                }
                // The thread is cached even when null, so a failed enumeration is repeated on the
                // next call.
                dynamiteThread = thread;
            }
            if (thread != null) {
                // Uses the same monitor that LoaderThread.run holds, which wait releases while the
                // thread is parked.
                synchronized (thread) {
                    try {
                        // dynamiteThread equals thread here, because it was either just assigned
                        // or was already the cached value.
                        classLoader = dynamiteThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        Log.w("DynamiteLoaderV2CL", ("Failed to get thread context classloader " + e.getMessage()));
                    }
                }
            }
            dynamiteClassLoader = classLoader;
        }

        return dynamiteClassLoader;
    }
}
