/*
 * UI event carrying one message string. Events with equal messages are equal, and the constructor
 * rejects null, so hashCode and toString never see a null message.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import kotlin.jvm.internal.Intrinsics;

public final class ShowToast extends UiEvent {
    private final String message;
    public ShowToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowToast)) {
            return false;
        }
        ShowToast showToast = (ShowToast) other;
        if (!Intrinsics.areEqual(this.message, showToast.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return "ShowToast(message=" + this.message + ")";
    }
}
