/*
 * Keeps one ButtonAdapter row's binding and hands its root view to RecyclerView as the recycled
 * row.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ButtonItemBinding;

public final class ButtonHolder extends RecyclerView.ViewHolder {

    public final ButtonItemBinding binding;

    public ButtonHolder(ButtonItemBinding buttonItemBinding) {
        super(buttonItemBinding.root);
        this.binding = buttonItemBinding;
    }
}
