/*
 * Error state carrying an int and a message. Two errors are equal only when both fields match.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import kotlin.jvm.internal.Intrinsics;


public final class SearchStateError extends SearchState {
    private final int data;
    private final String message;

    public SearchStateError(int data, String message) {
        this.data = data;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchStateError)) {
            return false;
        }
        SearchStateError searchStateError = (SearchStateError) other;
        // The message comparison is null-tolerant here, unlike hashCode.
        if (this.data == searchStateError.data && Intrinsics.areEqual(this.message, searchStateError.message)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The message must be non-null. For data 2 and message "a" the hash is 97 + 2 * 31 = 159.
        return this.message.hashCode() + (Integer.hashCode(this.data) * 31);
    }

    @Override
    public final String toString() {
        // Prints a short "Error" label, not the class name.
        return "Error(data=" + this.data + ", message=" + this.message + ")";
    }
}
