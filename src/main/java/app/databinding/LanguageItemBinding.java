/*
 * Gives direct field access to the views of one inflated language row: the row layout, the flag
 * image, the selection icon and the name text.
 */
package app.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of one language row (item_language). */
public final class LanguageItemBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout itemLayout;
    public final AppCompatImageView flagImage;
    public final AppCompatImageView selectedIcon;
    public final TextView languageText;

    /**
     * The trailing int is not stored; only the five view references remain after construction,
     * each set once and final.
     */
    public LanguageItemBinding(ConstraintLayout root, ConstraintLayout itemLayout, AppCompatImageView flagImage, AppCompatImageView selectedIcon, TextView languageText, int unused) {
        this.root = root;
        this.itemLayout = itemLayout;
        this.flagImage = flagImage;
        this.selectedIcon = selectedIcon;
        this.languageText = languageText;
    }
}
