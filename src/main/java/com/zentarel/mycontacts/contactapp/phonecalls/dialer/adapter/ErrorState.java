/*
 * Failure result of a load that holds one message; two instances are equal when their messages are
 * equal, and toString prints Error(message=...).
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends LoadResult {
    private final String message;

    public ErrorState(String str) {
        this.message = str;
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
        if (Intrinsics.areEqual(this.message, ((ErrorState) obj).message)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This dereferences message, so hashing needs a non-null message, while equals compares
        // nulls through Intrinsics.areEqual.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
