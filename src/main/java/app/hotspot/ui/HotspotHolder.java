/*
 * Holds a reference to one HotspotFragment and does nothing else.
 */
package app.hotspot.ui;

public final class HotspotHolder {
    public final HotspotFragment fragment;

    public HotspotHolder(HotspotFragment fragment) {
        this.fragment = fragment;
    }
}
