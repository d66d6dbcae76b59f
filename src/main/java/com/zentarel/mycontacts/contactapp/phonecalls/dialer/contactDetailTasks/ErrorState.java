/*
 * Screen state for a failure, carrying a message that toString renders as Error(message=...).
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends UiState {

    private final String message;

    public ErrorState(String str) {
        this.message = str;
    }

    /**
     * Two errors are equal when their messages are equal, compared by Intrinsics.areEqual, which
     * also accepts nulls.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ErrorState) obj).message);
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Error(message=" + this.message + ")";
    }
}
