/*
 * List row that wraps a single SelectableHistoryEntity. It is the HistoryListItem subtype that
 * sits beside HistoryHeader rows. Equality, hash code and text form all delegate to the wrapped
 * entity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.SelectableHistoryEntity;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryCall extends HistoryListItem {
    private final SelectableHistoryEntity call;

    public HistoryCall(SelectableHistoryEntity call) {
        super();
        // Rejects null at construction by throwing from the Kotlin intrinsic, which is why
        // hashCode can call call.hashCode() without a check.
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = call;
    }

    public final SelectableHistoryEntity getCall() {
        return call;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryCall)) {
            return false;
        }
        HistoryCall other = (HistoryCall) o;
        if (!Intrinsics.areEqual(call, other.call)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return call.hashCode();
    }

    @Override
    public final String toString() {
        // The text form uses the short label Call, not the class name.
        return "Call(call=" + call + ")";
    }
}
