/*
 * One click listener serves two adapters, chosen by mode. Mode 0 moves ButtonAdapter's single
 * selection, and mode 1 toggles a position in OptionAdapter's selected set. Each instance is built
 * at bind time with that row's position. target and owner hold different types depending on which
 * constructor ran, and onClick casts them back by mode.
 */
package app.adapter;

import com.lanvatro.wifihotspot.R;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import app.databinding.ButtonItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Set to 0 by the ButtonAdapter constructor and 1 by the OptionAdapter one; onClick treats
     * every non-zero value as the option case.
     */
    public final int mode;
    public final Object target; // ButtonHolder (mode 0) or OptionAdapter (mode 1)
    public final Object owner; // ButtonAdapter (mode 0) or ButtonItemBinding (mode 1)
    public final int position;

    public ClickHandler(OptionAdapter adapter, int pos, ButtonItemBinding binding) {
        this.mode = 1;
        this.target = adapter;
        this.position = pos;
        this.owner = binding;
    }

    public ClickHandler(ButtonHolder holder, ButtonAdapter adapter, int pos) {
        this.mode = 0;
        this.target = holder;
        this.owner = adapter;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ButtonHolder holder = (ButtonHolder) this.target;
                ButtonAdapter adapter = (ButtonAdapter) this.owner;
                int pos = this.position;
                Intrinsics.checkNotNullParameter(holder, "\u0024holder");
                Intrinsics.checkNotNullParameter(adapter, "this\u00240");
                // The clicked button is painted at once; the two notifyItemChanged calls below
                // then rebind both rows from selectedIndex.
                holder.binding.button.setBackgroundResource(R.drawable.drawable_buttonadapter_1);
                int previous = adapter.selectedIndex;
                adapter.selectedIndex = pos;
                // The previous row is refreshed first so it loses its highlight; clicking the
                // already selected row makes both calls refresh that same row.
                adapter.notifyItemChanged(previous);
                adapter.notifyItemChanged(adapter.selectedIndex);
                return;
            default:
                OptionAdapter optionAdapter = (OptionAdapter) this.target;
                ButtonItemBinding buttonItemBinding = (ButtonItemBinding) this.owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(optionAdapter, "this\u00240");
                Intrinsics.checkNotNullParameter(buttonItemBinding, "\u0024this_with");
                boolean contains = optionAdapter.selected.contains(Integer.valueOf(position));
                Context context = optionAdapter.context;
                AppCompatButton appCompatButton = buttonItemBinding.button;
                // A position already in the set is removed and styled with the _1 colour and
                // drawable; otherwise it is added and styled with the _2 ones.
                if (contains) {
                    optionAdapter.selected.remove(Integer.valueOf(position));
                    appCompatButton.setTextColor(ContextCompat.getColor(context, R.color.color_clickhandler_1));
                    appCompatButton.setBackgroundResource(R.drawable.drawable_clickhandler_1);
                } else {
                    optionAdapter.selected.add(Integer.valueOf(position));
                    appCompatButton.setTextColor(ContextCompat.getColor(context, R.color.color_clickhandler_2));
                    appCompatButton.setBackgroundResource(R.drawable.drawable_clickhandler_2);
                }
                // The listener gets true while at least one option is chosen, e.g. selecting then
                // deselecting position 2 sends true and then false.
                optionAdapter.listener.invoke(Boolean.valueOf(!optionAdapter.selected.isEmpty()));
                return;
        }
    }
}
