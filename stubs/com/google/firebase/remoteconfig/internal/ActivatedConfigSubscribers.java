/** Stand-in for Firebase remote config's list of subscribers to activated configs; callers lock the list itself. */
package com.google.firebase.remoteconfig.internal;

import java.util.ArrayList;

public final class ActivatedConfigSubscribers {
    public final ArrayList entries = new ArrayList();
}
