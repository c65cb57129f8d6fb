package app.adapter;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Four string resource ids in display order. OptionAdapter takes both its count and its labels
 * from here.
 */
public abstract class OptionLabels {
    public static final List optionLabels;

    static {
        optionLabels = CollectionsKt.listOf(new Integer[]{2131886346, 2131886335, 2131886341, 2131886393});
    }
}
