/*
 * Fills one language row of the language list from a LanguageOption and a flag saying whether it
 * is the selected language.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.languagelist;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactRowBinding2;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.LanguageOption;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter owner;
    private final ContactRowBinding2 languageBinding;

    public LanguageViewHolder(LanguageAdapter owner, ContactRowBinding2 binding) {
        super(binding.getRootView());
        this.owner = owner;
        this.languageBinding = binding;
    }

    public final void bindLanguage(LanguageOption language, boolean selected) {
        Intrinsics.checkNotNullParameter(language, "language");
        // 0 is View.VISIBLE and 8 is View.GONE, so the icon shows only on the selected row and
        // takes no space on the other rows.
        this.languageBinding.icon.setVisibility(selected ? 0 : 8);
        // The full name goes to the detail view, the local name to the subtitle, and the letter to
        // the title view.
        this.languageBinding.detail.setText(language.getName());
        this.languageBinding.subtitle.setText(language.getLocalName());
        this.languageBinding.title.setText(language.getLetter());
    }
}
