/*
 * A section header row in the contact list, carrying a non-null title that equality is based on.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends ContactListEntry {
    private final String title;

    public HeaderItem(String str) {
        // A null title throws NullPointerException here, which lets hashCode call title.hashCode
        // without a guard.
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((HeaderItem) obj).title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.title.hashCode();
    }

    public final String toString() {
        // The printed name is Header, not the class name HeaderItem.
        return "Header(title=" + this.title + ")";
    }
}
