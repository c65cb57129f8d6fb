/*
 * Shows a list of ButtonData as buttons with one highlighted choice, stored in the "ButtonPrefs"
 * shared preferences under the key passed in. The constructor reads the stored index into both
 * savedIndex and selectedIndex. Clicks are handled by ClickHandler in mode 0: they move only
 * selectedIndex and redraw the old and new rows. The choice is written to preferences only when
 * saveSelection is called.
 */
package app.adapter;

import com.lanvatro.wifihotspot.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.wifihotspot.model.ButtonData;

import java.util.ArrayList;

import app.databinding.ButtonItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList items;
    public final String prefKey;
    public final SharedPreferences prefs;
    /**
     * Index last written to preferences; it lags behind selectedIndex until saveSelection runs.
     */
    public int savedIndex;
    public int selectedIndex;

    public ButtonAdapter(Context context, ArrayList list, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = list;
        this.prefKey = str;
        SharedPreferences sharedPreferences = context.getSharedPreferences("ButtonPrefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        // With no stored value the default is 0, so on first use the first item is highlighted.
        int index = sharedPreferences.getInt(str, 0);
        this.savedIndex = index;
        this.selectedIndex = index;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ButtonHolder holder = (ButtonHolder) viewHolder;
        ButtonItemBinding buttonItemBinding = holder.binding;
        buttonItemBinding.button.setText(((ButtonData) this.items.get(position)).getNameButton());
        // The background depends only on selectedIndex, so rebinding after notifyItemChanged is
        // what clears an old highlight.
        buttonItemBinding.button.setBackgroundResource(position == this.selectedIndex ? R.drawable.drawable_buttonadapter_1 : R.drawable.drawable_buttonadapter_2);
        // A new listener is made on every bind so the captured position matches the row now shown
        // in this recycled holder.
        holder.itemView.setOnClickListener(new ClickHandler(holder, this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.button_item, parent, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The inflated root is itself the button, so it is passed as both the root and the button.
        return new ButtonHolder(new ButtonItemBinding((AppCompatButton) inflate, (AppCompatButton) inflate, 0));
    }

    public final void saveSelection() {
        this.savedIndex = this.selectedIndex;
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt(this.prefKey, this.savedIndex);
        // apply writes in the background; savedIndex in memory is already updated before it.
        editor.apply();
    }
}
