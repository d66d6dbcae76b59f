/*
 * User action that carries a list of string ids. Equality, hash and text form all come from that
 * list alone, so two actions with equal lists compare equal.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.action.UserAction;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DeleteMultiple extends UserAction {
    /**
     * Stored by reference, not copied, so later changes to the caller's list show through getIds,
     * equals and hashCode.
     */
    private final List<String> ids;
    public DeleteMultiple(List<String> ids) {
        this.ids = ids;
    }

    public final List<String> getIds() {
        return this.ids;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteMultiple)) {
            return false;
        }
        DeleteMultiple deleteMultiple = (DeleteMultiple) other;
        if (!Intrinsics.areEqual(this.ids, deleteMultiple.ids)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Unlike equals, which compares through Intrinsics.areEqual, this calls ids.hashCode
        // directly, so a null list throws here.
        return this.ids.hashCode();
    }

    public String toString() {
        return "DeleteMultiple(ids=" + this.ids + ")";
    }
}
