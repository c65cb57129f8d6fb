/*
 * Serves as one click listener for two unrelated screens, picking its behavior by mode. In mode 0
 * a tap on a language row marks that row as selected, rebinds the list and records the row's code
 * in the adapter's LanguageStore state. In any other mode a tap closes an alert dialog and then
 * finishes the FeedbackActivity. Target and payload are untyped, so a wrong pairing of mode and
 * objects is not caught until a click, where it fails with ClassCastException.
 */
package app.adapter;

import android.view.View;

import com.lanvatro.wifihotspot.model.ItemLanguage;
import com.lanvatro.wifihotspot.ui.activity.FeedbackActivity;

import app.ui.LanguageStore;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 expects a LanguageAdapter and an ItemLanguage. Any other mode expects an alert dialog and
 * a FeedbackActivity.
 */
public final class LanguageOrDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    /**
     * The argument order is target, mode, payload, which differs from the field order; nothing is
     * checked until onClick runs.
     */
    public LanguageOrDialogClickListener(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LanguageAdapter adapter = (LanguageAdapter) this.target;
                ItemLanguage itemLang = (ItemLanguage) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this\u00240");
                Intrinsics.checkNotNullParameter(itemLang, "\u0024language");
                // The adapter's selection is set before the code is stored, so rows bound from
                // here on compare against the new item.
                adapter.selected = itemLang;
                // All rows rebind, so both the previously selected row and the new one redraw
                // against the new selection.
                adapter.notifyDataSetChanged();
                String code = itemLang.getCode();
                LanguageStore languageStore = adapter.store;
                // The result is unused. The call only throws NullPointerException when the store
                // is null.
                languageStore.getClass();
                Intrinsics.checkNotNullParameter(code, "language");
                // Only the in-memory state field changes here; this method neither persists the
                // code nor applies it anywhere.
                languageStore.state.languageCode = code;
                return;
            default:
                AlertDialog alertDialog = (AlertDialog) this.target;
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.payload;
                Intrinsics.checkNotNullParameter(alertDialog, "\u0024alertDialog");
                Intrinsics.checkNotNullParameter(feedbackActivity, "this\u00240");
                // The dialog is dismissed before the activity finishes so it is not left attached
                // to a closing window.
                alertDialog.dismiss();
                feedbackActivity.finish();
                return;
        }
    }
}
