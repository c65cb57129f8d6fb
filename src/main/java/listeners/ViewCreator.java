/*
 * Produces the language screen's binding or its adapter, choosing by kind. Kind 0 inflates the
 * layout and looks up the five required views in a fixed order. It builds LanguageBinding only
 * when all of them are found, and otherwise throws with the name of the first missing view. Kind 1
 * builds a new adapter over a fixed list of languages. Every call makes a new object.
 */
package listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanvatro.wifihotspot.R;
import com.lanvatro.wifihotspot.model.ItemLanguage;
import com.lanvatro.wifihotspot.ui.activity.LanguageActivity;

import java.util.Arrays;

import app.adapter.LanguageAdapter;
import app.ui.LanguageStore;
import databinding.LanguageBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import viewutil.ViewFinder;

/**
 * Producers of the language screen's lazy values: kind 0 builds the screen's binding, kind 1 the
 * list adapter with the languages the app's texts are written in.
 */
public final class ViewCreator extends Lambda implements Function0 {
    public final LanguageActivity activity;
    public final int kind;

    public ViewCreator(LanguageActivity activity, int kind) {
        // The arity of 0 tells Lambda that invoke takes no argument.
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Inflated without a parent, so the root is the layout's own top view, which is
                // cast to ConstraintLayout when the binding is built.
                View view = this.activity.getLayoutInflater().inflate(R.layout.activity_language, null, false);
                // missingId names the first required view that is absent.
                int missingId = R.id.btn_done;
                // missingId is set before each lookup, so after a failure it holds the ID that was
                // not found. The order is btn_done, fl_ads, rv_language, toolbar and
                // tv_title_language.
                AppCompatButton btnDone = (AppCompatButton) ViewFinder.findView(view, missingId);
                if (btnDone != null) {
                    missingId = R.id.fl_ads;
                    FrameLayout flAds = (FrameLayout) ViewFinder.findView(view, missingId);
                    if (flAds != null) {
                        missingId = R.id.rv_language;
                        RecyclerView rvLanguage = (RecyclerView) ViewFinder.findView(view, missingId);
                        if (rvLanguage != null) {
                            missingId = R.id.toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findView(view, missingId);
                            if (toolbar != null) {
                                missingId = R.id.tv_title_language;
                                TextView tvTitle = (TextView) ViewFinder.findView(view, missingId);
                                if (tvTitle != null) {
                                    // Reached only when all five lookups returned a view.
                                    return new LanguageBinding((ConstraintLayout) view, btnDone, flAds, rvLanguage, toolbar, tvTitle);
                                }
                            }
                        }
                    }
                }
                // Runs whenever any lookup returned null. getResourceName turns the numeric ID
                // into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default:
                // Each entry holds a language code, a flag drawable and a display name.
                // Arrays.asList gives a fixed-size list, and a new LanguageStore holds the choice.
                return new LanguageAdapter(Arrays.asList(
                        new ItemLanguage("en", R.drawable.flag_en, "English"),
                        new ItemLanguage("es", R.drawable.flag_es, "Español")), new LanguageStore());
        }
    }
}
