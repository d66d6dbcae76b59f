/*
 * Binds a section header in the language list: it picks the text and divider by position and sets
 * the text and layout direction. The header text is read from resources in the chosen language
 * rather than in the context's own locale. If that lookup throws, the caller's title is shown
 * instead.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.languagelist;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.HeaderBinding2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.LocaleHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;

import java.util.Locale;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter owner;
    private final HeaderBinding2 sectionBinding;

    public SectionViewHolder(LanguageAdapter owner, HeaderBinding2 binding) {
        super(binding.getRootView());
        this.owner = owner;
        this.sectionBinding = binding;
    }

    public final void bindSection(int position, String title, String selLanguage) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(selLanguage, "selLanguage");
        Context context = LanguageAdapter.getContext(this.owner);
        // A copy of the current configuration is changed, so the context's own resources keep
        // their locale. A selLanguage of "--" means the current language code is used instead.
        Configuration configuration = new Configuration(LanguageAdapter.getContext(this.owner).getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(selLanguage.equals("--") ? LocaleHelper.getCurrentLanguageCode() : selLanguage));
        Resources resources = context.createConfigurationContext(configuration).getResources();
        try {
            // Position 0 gets the suggested-languages header, and any later header, for example
            // position 5, gets the all-languages one.
            if (position > 0) {
                this.sectionBinding.title.setText(resources.getString(R.string.all_languages));
            } else {
                this.sectionBinding.title.setText(resources.getString(R.string.suggested_languages));
            }
            this.sectionBinding.title.requestLayout();
            this.sectionBinding.title.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
            this.sectionBinding.title.setText(title);
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the divider appears on every header except the
        // one at position 0.
        this.sectionBinding.divider.setVisibility(position > 0 ? 0 : 8);
        try {
            if (AvatarKt.isDefaultAccountSet(LanguageAdapter.getContext(this.owner))) {
                // 1 is TEXT_DIRECTION_FIRST_STRONG paired with LAYOUT_DIRECTION_RTL, while the
                // else branch uses 0, which is TEXT_DIRECTION_INHERIT with LAYOUT_DIRECTION_LTR.
                // An exception here is only logged, and the title keeps its previous direction.
                this.sectionBinding.title.setTextDirection(1);
                this.sectionBinding.title.setLayoutDirection(1);
            } else {
                this.sectionBinding.title.setTextDirection(0);
                this.sectionBinding.title.setLayoutDirection(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
