/*
 * Reads the source number off the front of the stored string and keeps the whole string unchanged,
 * so toString returns exactly what was parsed.
 */
package app.tracking;

/**
 * DMA consent settings as stored: "SOURCE;VALUES". source tells who set them (a lower number
 * takes precedence); nothing stored reads as source 100.
 */
public final class ConsentSettings {
    public final int source;
    public final String serialized;

    public ConsentSettings(int source, String serialized) {
        this.source = source;
        this.serialized = serialized;
    }

    public static ConsentSettings parse(String serialized) {
        if (serialized == null || serialized.isEmpty()) {
            return new ConsentSettings(100, "");
        }
        // Example: "20;abc" gives source 20, and "7" with no semicolon gives 7. Text with
        // non-digits before the semicolon falls back to 100, the lowest precedence, but the text
        // is still kept.
        int end = serialized.indexOf(';');
        try {
            return new ConsentSettings(Integer.parseInt(end < 0 ? serialized : serialized.substring(0, end)), serialized);
        } catch (NumberFormatException e) {
            return new ConsentSettings(100, serialized);
        }
    }

    @Override
    public String toString() {
        return serialized;
    }
}
