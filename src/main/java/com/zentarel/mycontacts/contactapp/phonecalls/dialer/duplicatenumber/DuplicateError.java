/*
 * Error state that holds a message and an optional retry action. equals, hashCode and toString all
 * use both fields, so two errors match only when their messages and actions are equal.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DuplicateError extends DuplicateState {
    private final String message;
    private final Function0 retryAction;

    public DuplicateError(String message, Function0 retryAction) {
        this.message = message;
        this.retryAction = retryAction;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DuplicateError)) {
            return false;
        }
        DuplicateError error = (DuplicateError) object;
        if (!Intrinsics.areEqual(this.message, error.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retryAction, error.retryAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Message hash times 31 plus the action's hash. A null retry action adds 0, so two errors
        // with equal messages and no action hash the same.
        int hashCode = this.message.hashCode() * 31;
        Function0 action = this.retryAction;
        return hashCode + (action == null ? 0 : action.hashCode());
    }

    public final String toString() {
        return "Error(message=" + this.message + ", retryAction=" + this.retryAction + ")";
    }
}
