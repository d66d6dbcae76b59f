/*
 * Immutable list row carrying a date string and an optional filter type, with value equality so
 * two headers built from the same strings compare equal.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends ListItem {
    private final String date;
    /**
     * May be null; equals, hashCode and toString all handle that case.
     */
    private final String filterType;


    public HeaderItem(String date, String filterType) {
        this.date = date;
        this.filterType = filterType;
    }

    public final String getDate() {
        return this.date;
    }


    public final String getFilterType() {
        return this.filterType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderItem)) {
            return false;
        }
        HeaderItem headerItem = (HeaderItem) other;
        if (!Intrinsics.areEqual(this.date, headerItem.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterType, headerItem.filterType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is the date's hash times 31 plus the filter's hash, and a null filterType adds 0,
        // so HeaderItem("x", null) hashes to 120 * 31 = 3720.
        int hash = this.date.hashCode() * 31;
        String filterType = this.filterType;
        return hash + (filterType == null ? 0 : filterType.hashCode());
    }

    @Override
    public final String toString() {
        return "HeaderItem(date=" + this.date + ", filterType=" + this.filterType + ")";
    }
}
