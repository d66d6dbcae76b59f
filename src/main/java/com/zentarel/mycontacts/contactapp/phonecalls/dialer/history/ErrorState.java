/*
 * An error HistoryAction carrying a message and a delete-button flag fixed at false. Two instances
 * are equal when their messages match, compared null-aware, and their flags match.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends HistoryAction {
    private final String message;
    private final boolean shouldShowDeleteButton;

    public ErrorState(String message) {
        this.message = message;
        this.shouldShowDeleteButton = false;
    }

    public final boolean getShouldShowDeleteButton() {
        return this.shouldShowDeleteButton;
    }

    @Override 
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) object;
        return Intrinsics.areEqual(this.message, errorState.message) && this.shouldShowDeleteButton == errorState.shouldShowDeleteButton;
    }

    @Override 
    public final int hashCode() {
        // Needs a non-null message; with the flag always false the result is 31 times the message
        // hash plus Boolean.hashCode(false), which is 1237.
        return Boolean.hashCode(this.shouldShowDeleteButton) + this.message.hashCode() * 31;
    }

    @Override 
    public final String toString() {
        return "ShowErrorState(message=" + this.message + ", shouldShowDeleteButton=" + this.shouldShowDeleteButton + ")";
    }
}
