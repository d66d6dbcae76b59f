/*
 * Error state carrying a message. Two error states are equal when their messages are equal, null
 * included, and toString prints it as Error(message=...).
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends ContactState {
    private final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ErrorState) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the message directly, so hashing needs a non-null message.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
