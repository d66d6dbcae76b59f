package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.format.Strings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0;

/**
 * Section header row. Rows are equal when their titles match, and hashCode is the title's hash.
 */
public final class HeaderItem extends ContactListEntry {
    private final String title;

    public HeaderItem(String str) {
        OooO0o0.OoooO00(str, "title");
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
        if (!OooO0o0.Oooo000(this.title, ((HeaderItem) obj).title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.title.hashCode();
    }

    public final String toString() {
        return Strings.concat("Header(title=", this.title, ")");
    }
}
