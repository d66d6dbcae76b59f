/*
 * Immutable holder for three lists of ContactEntity rows to insert, update and delete. It exposes
 * each list and compares results by content.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;

import java.util.ArrayList;
import java.util.List;

public final class ContactDiffResult {

    private final List<ContactEntity> toDelete;
    private final List<ContactEntity> toInsert;

    private final List<ContactEntity> toUpdate;
    /**
     * The first argument becomes toInsert. The lists are stored as given, not copied, so the
     * caller's later edits are visible through the getters.
     */
    public ContactDiffResult(ArrayList<ContactEntity> newContacts, ArrayList<ContactEntity> toUpdate, ArrayList<ContactEntity> toDelete) {
        toInsert = newContacts;
        this.toUpdate = toUpdate;
        this.toDelete = toDelete;
    }

    public final List getToInsert() {
        return toInsert;
    }

    public final List getToUpdate() {
        return toUpdate;
    }

    public final List getToDelete() {
        return toDelete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ContactDiffResult)) {
            return false;
        } else {
            ContactDiffResult other = (ContactDiffResult) obj;
            // Checks the insert, then update, then delete lists, returning false at the first pair
            // that differs. Intrinsics.areEqual also accepts two nulls as equal.
            if (!Intrinsics.areEqual(toInsert, other.toInsert)) {
                return false;
            } else if (!Intrinsics.areEqual(toUpdate, other.toUpdate)) {
                return false;
            } else {
                return Intrinsics.areEqual(toDelete, other.toDelete);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the list hashes with multiplier 31, so hashes 4, 0 and 1 give (4*31+0)*31+1 =
        // 3845.
        return (toInsert.hashCode() * 31 + toUpdate.hashCode()) * 31 + toDelete.hashCode();
    }

    @Override
    public final String toString() {
        return "DiffResult(toInsert=" + toInsert + ", toUpdate=" + toUpdate + ", toDelete=" + toDelete + ")";
    }
}
