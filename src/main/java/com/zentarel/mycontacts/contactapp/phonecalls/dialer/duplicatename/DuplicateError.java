/*
 * Error state for the duplicate-name screen that carries a message and an optional retry function.
 * equals, hashCode and toString treat both fields as a value.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DuplicateError extends DuplicateState {
    private final String message;
    /**
     * May be null. hashCode counts null as 0, and equals compares it with null-tolerant areEqual.
     */
    private final Function0 retryAction;

    public DuplicateError(String message, Function0 retryAction) {
        this.message = message;
        this.retryAction = retryAction;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Both fields must match. The retry functions are compared with their own equals, so
        // errors with the same message but different function objects can be unequal.
        boolean isSame = obj instanceof DuplicateError && Intrinsics.areEqual(this.message, ((DuplicateError) obj).message) && Intrinsics.areEqual(this.retryAction, ((DuplicateError) obj).retryAction);

        return isSame;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // message is dereferenced here, so hashCode needs a non-null message. For example, a
        // message with hash h and no retry action gives h*31.
        int hashCode = this.message.hashCode() * 31;
        Function0 action = this.retryAction;
        int result = hashCode + (action == null ? 0 : action.hashCode());
        return result;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Error(message=" + this.message + ", retryAction=" + this.retryAction + ")";
    }
}
