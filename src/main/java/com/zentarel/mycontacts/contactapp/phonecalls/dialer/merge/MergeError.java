/*
 * Failure outcome of a merge, carrying a non-null message. Two errors are equal exactly when their
 * messages are equal, and hashCode and toString derive from the message alone.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge;

import kotlin.jvm.internal.Intrinsics;

public final class MergeError extends MergeResult {
    private final String message;

    public MergeError(String str) {
        // A null message throws here, so later hashCode calls never see null.
        Intrinsics.checkNotNullParameter(str, "message");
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
        if (!(obj instanceof MergeError)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((MergeError) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
