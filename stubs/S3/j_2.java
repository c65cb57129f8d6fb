/** Stand-in for Firebase remote config's list of subscribers to activated configs; callers lock the list itself. */
package S3;

import java.util.ArrayList;

public final class j_2 {
    public final ArrayList a = new ArrayList();
}
