/*
 * Action carrying a new title text for the history screen; equality, hash code and text form
 * depend only on that title.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateTitle extends HistoryAction {
    private final String title;

    public UpdateTitle(String title) {
        super();
        // Null is rejected at construction, so the later methods use title without checks.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateTitle)) {
            return false;
        }
        UpdateTitle other = (UpdateTitle) o;
        // Titles are compared as exact strings, including case and whitespace.
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return title.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateTitle(title=" + title + ")";
    }
}
