/*
 * A MergeAction describing a failure. It holds a required message and an optional retry function,
 * and it is compared, hashed and printed by both values.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ErrorState extends MergeAction {
    private final String message;
    /**
     * May be null. hashCode counts a null function as 0, and equals treats two nulls as equal.
     */
    private final Function0 retryAction;

    public ErrorState(String message, Function0 function0) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.retryAction = function0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        if (!Intrinsics.areEqual(this.message, errorState.message)) {
            return false;
        }
        // Retry functions are compared through their own equals. Unless the function type defines
        // value equality, two errors with the same message but separately created retry functions
        // are unequal.
        if (!Intrinsics.areEqual(this.retryAction, errorState.retryAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.message.hashCode() * 31;
        Function0 function0 = this.retryAction;
        // The message hash times 31 plus the retry function's hash, or plus 0 when there is no
        // retry function.
        return hashCode + (function0 == null ? 0 : function0.hashCode());
    }

    public final String toString() {
        return "Error(message=" + this.message + ", retryAction=" + this.retryAction + ")";
    }
}
