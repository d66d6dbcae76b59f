/*
 * History state holding the loaded list of history entries; equality, hash code and text form are
 * all based on that list.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.HistoryState;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HistorySuccess extends HistoryState {
    private final List<HistoryEntity> history;

    public HistorySuccess(List history) {
        super();
        // A null list is rejected here; an empty list is allowed and still makes a Success state.
        Intrinsics.checkNotNullParameter(history, "history");
        this.history = history;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistorySuccess)) {
            return false;
        }
        HistorySuccess other = (HistorySuccess) o;
        // List equality compares elements one by one in order, so the same entries in a different
        // order give unequal states.
        if (!Intrinsics.areEqual(history, other.history)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return history.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(history=" + history + ")";
    }
}
