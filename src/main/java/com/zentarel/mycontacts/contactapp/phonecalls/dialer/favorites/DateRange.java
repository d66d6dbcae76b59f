/*
 * Holds two nullable Long bounds, today and sevenDaysAgo, as an immutable value with
 * field-by-field equality and hashing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites;

import kotlin.jvm.internal.Intrinsics;

public final class DateRange {
    private final Long today;

    private final Long sevenDaysAgo;

    public DateRange(Long today, Long sevenDaysAgo) {
        this.today = today;
        this.sevenDaysAgo = sevenDaysAgo;
    }

    public final Long getSevenDaysAgo() {
        return this.sevenDaysAgo;
    }

    public final Long getToday() {
        return this.today;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateRange)) {
            return false;
        }
        DateRange other = (DateRange) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two ranges with both fields null
        // compare equal.
        if (!Intrinsics.areEqual(this.today, other.today)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sevenDaysAgo, other.sevenDaysAgo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = this.today;
        int i = 0;
        // Null fields count as 0. Example: today=1 and sevenDaysAgo=2 give 1*31+2 = 33.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        Long l2 = this.sevenDaysAgo;
        if (l2 != null) {
            i = l2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Example output: LoadFavorites(today=1, sevenDaysAgo=2); null fields print as null.
        return "LoadFavorites(today=" + this.today + ", sevenDaysAgo=" + this.sevenDaysAgo + ")";
    }
}
