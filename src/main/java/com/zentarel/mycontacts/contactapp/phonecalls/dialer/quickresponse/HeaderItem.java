/*
 * List header item that is compared, hashed and printed by its title. The only constructor sets
 * the title to an empty string, so every HeaderItem equals every other and they all share one
 * hash.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends ListItem {
    private final String title;

    public HeaderItem() {
        this.title = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof HeaderItem)) {
            return false;
        } else {
            HeaderItem headerItem = (HeaderItem) obj;
            // Intrinsics.areEqual compares the two titles null-safely, using equals.
            if (!Intrinsics.areEqual(this.title, headerItem.title)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "Header(title=" + this.title + ")";
    }
}
