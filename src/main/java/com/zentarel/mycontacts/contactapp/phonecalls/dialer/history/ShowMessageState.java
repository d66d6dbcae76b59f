/*
 * A HistoryAction carrying one message to show. Equality is null-aware on the message, while
 * hashCode calls message.hashCode() and so needs a non-null message; toString labels it
 * ShowMessage.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMessageState extends HistoryAction {
    private final String message;

    public ShowMessageState(String message) {
        this.message = message;
    }

    @Override 
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowMessageState)) {
            return false;
        }
        ShowMessageState showMessageState = (ShowMessageState) object;
        // The message is the only field, so any difference in it makes two states unequal.
        if (!Intrinsics.areEqual(this.message, showMessageState.message)) return false;
        return true;
    }

    @Override 
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override 
    public final String toString() {
        return "ShowMessage(message=" + this.message + ")";
    }
}
