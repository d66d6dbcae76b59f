/*
 * LoadResult wrapping a list of HistoryEntity rows. HistoryLoader builds it only from a non-null,
 * non-empty list, and equality, hashing and text all delegate to that list.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;

import java.util.List;

public final class Success extends LoadResult {
    private final List<HistoryEntity> history;

    public Success(List<HistoryEntity> history) {
        super();
        // A null list is rejected here with an exception that names the history parameter.
        Intrinsics.checkNotNullParameter(history, "history");
        this.history = history;
    }

    public final List<HistoryEntity> getHistory() {
        return this.history;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Success) {
                // Two Success values are equal when their lists are equal, so a new wrapper around
                // equal data compares equal to the old one.
                return Intrinsics.areEqual(this.history, ((Success)other).history);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.history.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(history=" + this.history + ")";
    }
}
