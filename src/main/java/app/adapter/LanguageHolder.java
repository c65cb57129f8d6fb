/*
 * Keeps the language row's binding so each bind reaches the flag, text, icon and layout without
 * looking views up again.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.LanguageItemBinding;

public final class LanguageHolder extends RecyclerView.ViewHolder {

    public final LanguageItemBinding binding;

    public LanguageHolder(LanguageItemBinding languageItemBinding) {
        super(languageItemBinding.root);
        this.binding = languageItemBinding;
    }
}
