package app.tracking;

import core.FlagContext;
import threads.ThreadUtils;

import java.util.List;

/**
 * A class, which caches flag information
 */
public final class FlagCache {
  public static final Object GLOBAL_LOCK = new Object();
  public final Object lock = new Object();
  public final String name;
  public final Object defaultValue;
  public final ValueSupplier supplier;

  public volatile Object cachedValue = null;

  public FlagCache(String name, Object defaultValue, ValueSupplier supplier) {
    this.name = name;
    this.defaultValue = defaultValue;
    this.supplier = supplier;
  }

  /**
   * Returns value if non-null, else the default when there is no FlagContext, the cache on the
   * main thread, otherwise a fresh supplier result.
   */
  public final Object resolve(Object value) {
    // waits until no other thread holds the instance lock
    synchronized (lock) {
    }

    if (value != null) {
      // given a nonnull argument, don't need to calculate anything
      return value;
    }

    if (FlagContext.context == null) {
      return defaultValue;
    }

    synchronized (GLOBAL_LOCK) {
      if (ThreadUtils.isMainThread()) {
        // on the main thread, use previously cached value or return default.
        return cachedValue == null ? defaultValue : cachedValue;
      }
    }

    // Off the main thread every flag's cache is refreshed, not only this one; a SecurityException
    // ends the refresh for the remaining flags.
    try {
      // go through all flags and update each one in the cache
      for (FlagCache flagCache : (List<FlagCache>) Flags.allFlags) {
        if (ThreadUtils.isMainThread()) {
          throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
        }
        Object refreshed = null;
        try {
          if (flagCache.supplier != null){
            refreshed = flagCache.supplier.get();
          }
        } catch (IllegalStateException e) {
          // A supplier failing with IllegalStateException clears that flag's cache, so the main
          // thread later gets the default.
          refreshed = null;
        }
        // Written under GLOBAL_LOCK, the same lock the main-thread read takes.
        synchronized (GLOBAL_LOCK) {
          flagCache.cachedValue = refreshed;
        }
      }
    } catch (SecurityException e) {
    }
    // if supplier is null, just return the default value
    if (supplier == null) {
      return defaultValue;
    } else {
      try {
        return supplier.get();
      } catch (SecurityException e) {
        return defaultValue;
      } catch (IllegalStateException e) {
        return defaultValue;
      }
    }
  }
}
