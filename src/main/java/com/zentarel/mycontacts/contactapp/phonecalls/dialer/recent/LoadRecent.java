/*
 * Recent-list action carrying an optional call type, compared by value so two LoadRecent actions
 * with the same type are equal.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.RecentAction;
import androidx.viewbinding.ViewBindings;

public final class LoadRecent extends RecentAction {
    /**
     * Null is allowed here; equals, hashCode and toString all handle it.
     */
    private final Integer callType;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadRecent)) {
            return false;
        }
        return Intrinsics.areEqual(this.callType, ((LoadRecent) other).callType);
    }

    @Override
    public final int hashCode() {
        Integer num = this.callType;
        // A null call type hashes to 0 and, through areEqual, equals only another null type.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadRecent(callType=" + this.callType + ")";
    }

    public LoadRecent(Integer callType) {
        this.callType = callType;
    }

    public final Integer getCallType() {
        return this.callType;
    }
}
