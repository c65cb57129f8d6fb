/** Stand-in for the ads SDK's AdListener: the listener an ad loader is given for its ad events. */
package com.google.android.gms.ads;

/**
 * No ad event methods here; the ads SDK's AdListener has empty overridable ones such as onAdLoaded
 * and onAdFailedToLoad.
 */
public abstract class AdListener {
}
