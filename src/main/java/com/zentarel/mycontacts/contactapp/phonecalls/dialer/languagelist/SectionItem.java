/*
 * Header row in the language list that carries the title text shown for a group of languages.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.languagelist;

import kotlin.jvm.internal.Intrinsics;

public final class SectionItem extends LanguageListItem {
    private final String title;

    public SectionItem(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SectionItem)) return false;
        SectionItem other = (SectionItem) o;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares through the null-safe areEqual, hashCode dereferences
        // title, so hashing a SectionItem needs a non-null title.
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "Section(title=" + this.title + ")";
    }
}
