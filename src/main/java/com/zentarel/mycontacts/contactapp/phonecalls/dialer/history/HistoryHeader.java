/*
 * List row marking a date group in the history list, placed beside HistoryCall rows; a header is
 * identified only by its date string.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryHeader extends HistoryListItem {
    private final String date;

    public HistoryHeader(String date) {
        super();
        // Non-null is enforced here, so equals, hashCode and toString use date without checks.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    public final String getDate() {
        return date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryHeader)) {
            return false;
        }
        HistoryHeader other = (HistoryHeader) o;
        // Comparison is on the exact string, so two differently formatted texts for the same day
        // give unequal headers.
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return date.hashCode();
    }

    @Override
    public final String toString() {
        return "Header(date=" + date + ")";
    }
}
