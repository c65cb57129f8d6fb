package app.adapter;

import app.databinding.ButtonItemBinding;
import q0.e0_2;

/**
 * Keeps the button binding and gives its root view to the superclass.
 */
public final class OptionHolder extends e0_2 {

    public final ButtonItemBinding binding;

    public OptionHolder(ButtonItemBinding buttonItemBinding) {
        super(buttonItemBinding.root);
        this.binding = buttonItemBinding;
    }
}
