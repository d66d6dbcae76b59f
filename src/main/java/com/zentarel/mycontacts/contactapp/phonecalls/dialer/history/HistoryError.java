/*
 * History state carrying an error message; two errors are equal when their messages are equal.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.HistoryState;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryError extends HistoryState {
    private final String message;

    public HistoryError(String message) {
        super();
        // The message is not null-checked here, unlike the title and history fields of the sibling
        // types, so a null message is accepted.
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryError)) {
            return false;
        }
        HistoryError other = (HistoryError) o;
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null message makes this throw NullPointerException, while equals and toString both
        // handle null.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + message + ")";
    }
}
