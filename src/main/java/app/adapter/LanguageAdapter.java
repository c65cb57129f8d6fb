/*
 * Lists ItemLanguage entries, each with a flag, a locale label and an icon marking the one chosen
 * language. If nothing is chosen when a row binds, the first list item becomes selected, so the
 * list must have at least one item. Row clicks go to LanguageOrDialogClickListener with this
 * adapter and the row's item. A row counts as selected when its item equals the selected field.
 * onCreateViewHolder checks each required child view and names the first missing one in its
 * exception.
 */
package app.adapter;

import com.lanvatro.wifihotspot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.wifihotspot.model.ItemLanguage;

import java.util.List;

import app.databinding.LanguageItemBinding;
import app.ui.LanguageStore;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public LanguageStore store;
    /**
     * Null until a choice is made or the first bind falls back to item 0.
     */
    public ItemLanguage selected;

    public LanguageAdapter(List items, LanguageStore store) {
        this.items = items;
        this.store = store;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageHolder holder = (LanguageHolder) viewHolder;
        boolean noSelection = this.selected == null;

        // Default to the first language when nothing has been chosen yet
        if (noSelection) {
            this.selected = (ItemLanguage) this.items.get(0);
        }
        ItemLanguage item = (ItemLanguage) this.items.get(position);

        LanguageItemBinding languageItemBinding = holder.binding;
        languageItemBinding.flagImage.setImageResource(item.getFlag());
        // Clips the flag to its view's outline, so the image follows that shape instead of its own
        // rectangle.
        languageItemBinding.flagImage.setClipToOutline(true);
        languageItemBinding.languageText.setText(item.getLocale());

        ConstraintLayout constraintLayout = languageItemBinding.itemLayout;
        constraintLayout.setOnClickListener(new LanguageOrDialogClickListener(this, 0, item));

        // Compared with equals rather than identity, so an equal item in a replaced list still
        // shows as selected.
        boolean isSelected = Intrinsics.areEqual(this.selected, this.items.get(position));
        AppCompatImageView appCompatImageView = languageItemBinding.selectedIcon;
        if (isSelected) {
            constraintLayout.setBackgroundResource(R.drawable.drawable_languageadapter_1);
            appCompatImageView.setImageResource(R.drawable.drawable_languageadapter_2);
            return;
        }
        // Unselected rows get a transparent background and the _3 icon; this is needed because a
        // recycled view may still carry the selected look.
        constraintLayout.setBackgroundResource(android.R.color.transparent);
        appCompatImageView.setImageResource(R.drawable.drawable_languageadapter_3);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        // missingId is moved forward before each lookup, so when a lookup returns null it names
        // the view that failed.
        int missingId = R.id.item_language;
        ConstraintLayout item_language = (ConstraintLayout) viewutil.ViewFinder.findView(inflate, R.id.item_language);
        if (item_language != null) {
            missingId = R.id.iv_language_icon;
            AppCompatImageView icon = (AppCompatImageView) viewutil.ViewFinder.findView(inflate, R.id.iv_language_icon);
            if (icon != null) {
                missingId = R.id.iv_selected_icon;
                AppCompatImageView iv_selected_icon = (AppCompatImageView) viewutil.ViewFinder.findView(inflate, R.id.iv_selected_icon);
                if (iv_selected_icon != null) {
                    missingId = R.id.tv_language_code;
                    TextView tv_language_code = (TextView) viewutil.ViewFinder.findView(inflate, R.id.tv_language_code);
                    if (tv_language_code != null) {
                        return new LanguageHolder(new LanguageItemBinding((ConstraintLayout) inflate, item_language, icon, iv_selected_icon, tv_language_code, 1));
                    }
                }
            }
        }
        // For example, if the selected icon is absent, the message ends with the resource name of
        // R.id.iv_selected_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
