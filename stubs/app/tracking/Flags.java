/** Stand-in for the measurement SDK's flag list: only the two flags the app reads; with no flag source here each gives its default. */
package app.tracking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The analytics flags, each with its default; allFlags lists every one for FlagCache's refresh. */
public final class Flags {
    public static final List allFlags = Collections.synchronizedList(new ArrayList());
    /** Trigger URIs older than this are deleted; 0 keeps them. */
    public static final FlagCache triggerUriMaxAge = add(new FlagCache("measurement.trigger_uri_max_age_millis", 2592000000L, null));
    public static final FlagCache triggerUriRegistration = add(new FlagCache("measurement.trigger_uri_registration", Boolean.TRUE, null));

    private Flags() {
    }

    private static FlagCache add(FlagCache flag) {
        allFlags.add(flag);
        return flag;
    }
}
