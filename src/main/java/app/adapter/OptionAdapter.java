/*
 * Shows one button per label resource in OptionLabels and lets the user pick any number of them.
 * Chosen positions are kept in the selected set, which changes only through ClickHandler in mode
 * 1. That handler also restyles the button and tells the listener whether any option is chosen.
 */
package app.adapter;

import com.lanvatro.wifihotspot.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

import app.databinding.ButtonItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final Function1 listener;
    /**
     * Insertion-ordered set of chosen positions; it starts empty, so nothing is chosen before the
     * first click.
     */
    public final LinkedHashSet selected;

    public OptionAdapter(Context context, Function1 listener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = listener;
        this.selected = new LinkedHashSet();
    }

    @Override
    public final int getItemCount() {
        // The row count is fixed by the static label list, which has four entries.
        return OptionLabels.optionLabels.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionHolder holder = (OptionHolder) viewHolder;
        ButtonItemBinding buttonItemBinding = holder.binding;
        TextView textView = buttonItemBinding.button;
        int labelRes = ((Number) OptionLabels.optionLabels.get(position)).intValue();
        // Each stored value is a string resource id, resolved to text through the adapter's
        // context.
        textView.setText(this.context.getString(labelRes));
        // Bind sets only the text and listener; the button colours are set solely by the click
        // handler.
        holder.itemView.setOnClickListener(new ClickHandler(this, position, buttonItemBinding));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_option, parent, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        return new OptionHolder(new ButtonItemBinding((AppCompatButton) inflate, (AppCompatButton) inflate, 1));
    }
}
