/*
 * Searches the subtree of each direct child of a root view for an id, returning the first match in
 * child order.
 */
package viewutil;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view by id among the children of a binding's root, as generated bindings do. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findView(View root, int id) {
        // A root that is not a group yields null. So does one whose own id matches without any
        // child matching, because only the children are searched.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Alias of findView, with identical behavior.
     */
    public static <T extends View> T findChildViewById(View root, int id) {
        return findView(root, id);
    }
}
