package app.adapter;

import app.databinding.LanguageItemBinding;
import q0.e0_2;

/**
 * Keeps the language row binding and gives its root view to the superclass.
 */
public final class LanguageHolder extends e0_2 {

    public final LanguageItemBinding binding;

    public LanguageHolder(LanguageItemBinding languageItemBinding) {
        super(languageItemBinding.root);
        this.binding = languageItemBinding;
    }
}
