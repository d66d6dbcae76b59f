/*
 * Search state carrying a failure message, which the collector shows in a toast after clearing the
 * contact list.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends SearchResult {
    private final String message;

    public ErrorResult(String message) {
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
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        // Equality is by value on the message alone, and areEqual also treats two null messages as
        // equal.
        return Intrinsics.areEqual(this.message, ((ErrorResult) obj).message);
    }

    @Override
    public final int hashCode() {
        // Dereferences message, so hashing needs a non-null message.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
