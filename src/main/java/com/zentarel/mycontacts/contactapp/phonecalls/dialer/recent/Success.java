/*
 * Loaded state wrapping a non-null history list, compared by the list's contents rather than by
 * identity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;

import java.util.List;

public final class Success extends UiState {
    private final List<HistoryEntity> history;

    public Success(List<HistoryEntity> history) {
        // A null list is rejected here, which lets hashCode call history.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(history, "history");
        this.history = history;
    }

    public final List<HistoryEntity> getHistory() {
        return this.history;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        // Delegates to the lists' own equals, so two Success objects holding equal HistoryEntity
        // sequences are equal.
        return Intrinsics.areEqual(this.history, ((Success) obj).history);
    }

    @Override
    public int hashCode() {
        return this.history.hashCode();
    }

    @Override
    public String toString() {
        return "Success(history=" + this.history + ')';
    }
}
