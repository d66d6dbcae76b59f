/*
 * A MergeAction reporting a finished merge. It holds the merged contact's id and the list of
 * deleted contact ids, with value equality over both.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MergeSuccess extends MergeAction {

    private final List<String> deletedContactIds;

    private final String mergedContactId;

    public MergeSuccess(String mergedContactId, List deletedContactIds) {
        Intrinsics.checkNotNullParameter(mergedContactId, "mergedContactId");
        Intrinsics.checkNotNullParameter(deletedContactIds, "deletedContactIds");
        this.mergedContactId = mergedContactId;
        // The list is stored as given, not copied. Later changes made through the caller's
        // reference show up in getDeletedContactIds and in equality.
        this.deletedContactIds = deletedContactIds;
    }

    public final List<String> getDeletedContactIds() {
        return this.deletedContactIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergeSuccess)) {
            return false;
        }
        MergeSuccess mergeSuccess = (MergeSuccess) obj;
        if (!Intrinsics.areEqual(this.mergedContactId, mergeSuccess.mergedContactId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletedContactIds, mergeSuccess.deletedContactIds)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The merged id hash times 31 plus the list hash. List hashing and equality depend on
        // element order, so the same ids in a different order give a different, unequal value.
        return this.deletedContactIds.hashCode() + (this.mergedContactId.hashCode() * 31);
    }

    public final String toString() {
        // Only the class name and both fields appear, in the order merged id then deleted ids.
        return "MergeSuccess(mergedContactId=" + this.mergedContactId + ", deletedContactIds=" + this.deletedContactIds + ")";
    }
}
