/*
 * Value object, as a CursorHelper subtype, carrying a list of history entries to delete. Equality,
 * hash code and text form all come from that list alone, so two requests with equal lists compare
 * equal.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.cursor.CursorHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DeleteHistoryItems extends CursorHelper {
    private final List<HistoryEntity> historyItems;

    /**
     * The list is stored as given and not null-checked; later changes the caller makes to it show
     * through this object.
     */
    public DeleteHistoryItems(ArrayList historyItems) {
        super();
        this.historyItems = historyItems;
    }

    public final List getHistoryItems() {
        return historyItems;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteHistoryItems)) {
            return false;
        }
        DeleteHistoryItems other = (DeleteHistoryItems) o;
        if (!Intrinsics.areEqual(historyItems, other.historyItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list makes this throw NullPointerException, while equals still treats two null
        // lists as equal.
        return historyItems.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteHistoryItems(historyItems=" + historyItems + ")";
    }
}
