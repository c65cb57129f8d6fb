package app.tracking;

import android.os.Bundle;

/**
 * Task that passes an event with its parameters to {@link AnalyticsClient#handleEvent}.
 */
public final class EventTask implements Runnable {
  public final String origin;
  public final String name;
  public final long timestampMillis;
  public final Bundle params;
  public final boolean addToSession;
  public final boolean overrideSession;
  public final boolean isBackground;
  public final String source;
  public final AnalyticsClient owner;

  /**
   * The order of the fields matches the handleEvent call, which takes source last.
   */
  public EventTask(AnalyticsClient owner, String origin, String name, long timestampMillis, Bundle params, boolean addToSession, boolean overrideSession, boolean isBackground) {
    this.origin = origin;
    this.name = name;
    this.timestampMillis = timestampMillis;
    this.params = params;
    this.addToSession = addToSession;
    this.overrideSession = overrideSession;
    this.isBackground = isBackground;
    // This constructor always leaves source null, so handleEvent receives no source from tasks
    // built here.
    this.source = null;
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.handleEvent(origin, name, timestampMillis, params, addToSession, overrideSession, isBackground, source);
  }
}
