package app.adapter;

import app.databinding.ButtonItemBinding;
import q0.e0_2;

/**
 * Keeps the button binding and gives its root view to the superclass.
 */
public final class ButtonHolder extends e0_2 {

    public final ButtonItemBinding binding;

    public ButtonHolder(ButtonItemBinding buttonItemBinding) {
        super(buttonItemBinding.root);
        this.binding = buttonItemBinding;
    }
}
