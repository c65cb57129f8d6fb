package nativeads;

/**
 * Marks a class that hosts native ads (NativeAdHelper).
 */
public interface NativeAdHost {
}
