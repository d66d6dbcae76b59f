/*
 * Value holder for a nullable call type, with equality, hashing and text all based on that single
 * field.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class LoadRecent {
    /**
     * Always null, since nothing assigns it, so any two LoadRecent instances are equal and each
     * one hashes to 0.
     */
    private final Integer callType = null;

    public final Integer getCallType() {
        return this.callType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadRecent)) {
            return false;
        }
        LoadRecent loadRecent = (LoadRecent)other;
        return Intrinsics.areEqual(this.callType, loadRecent.callType);
    }

    @Override
    public final int hashCode() {
        Integer num = this.callType;
        return num == null ? 0 : num.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadRecent(callType=" + this.callType + ")";
    }
}
