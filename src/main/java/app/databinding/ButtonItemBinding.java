/*
 * Gives callers direct field access to the root and button views of one inflated button layout.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Views of one grid button (button_item for the limits screen, item_option for feedback): the
 * inflated root is itself the button. The int tells the two layouts apart and is not kept.
 */
public final class ButtonItemBinding {
    public final AppCompatButton root;
    public final AppCompatButton button;

    public ButtonItemBinding(AppCompatButton root, AppCompatButton button, int layout) {
        this.root = root;
        this.button = button;
    }
}
