/*
 * Fixed, ordered list of string resource ids whose size and order define OptionAdapter's rows,
 * position 0 showing the first id.
 */
package app.adapter;

import com.lanvatro.wifihotspot.R;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class OptionLabels {
    public static final List optionLabels;

    static {
        optionLabels = CollectionsKt.listOf(new Integer[]{R.string.string_optionlabels_1, R.string.string_optionlabels_2, R.string.string_optionlabels_3, R.string.string_optionlabels_4});
    }
}
