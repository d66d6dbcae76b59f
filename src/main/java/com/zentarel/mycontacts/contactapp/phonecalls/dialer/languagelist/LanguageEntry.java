/*
 * Wraps one LanguageOption as a row in the language list, as opposed to a section header. It
 * rejects a null option. Equality and hashing both delegate to that option, so two entries match
 * exactly when their options are equal.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.languagelist;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.LanguageOption;

public final class LanguageEntry extends LanguageListItem {
    private final LanguageOption language;

    public LanguageEntry(LanguageOption language) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
    }

    public final LanguageOption getLanguage() {
        return this.language;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LanguageEntry)) return false;
        LanguageEntry other = (LanguageEntry) o;
        if (!Intrinsics.areEqual(this.language, other.language)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.language.hashCode();
    }

    @Override
    public final String toString() {
        return "LanguageEntry(language=" + this.language + ")";
    }
}
