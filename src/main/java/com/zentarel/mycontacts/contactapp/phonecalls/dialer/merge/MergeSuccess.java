/*
 * Success outcome of a merge, holding the ID of the kept contact and the IDs of the group's other
 * contacts, with value equality over both fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MergeSuccess extends MergeResult {

    private final List<String> deletedContactIds;
    private final String mergedContactId;


    public MergeSuccess(String mergedContactId, List<String> deletedContactIds) {
        // Both arguments must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(mergedContactId, "mergedContactId");
        Intrinsics.checkNotNullParameter(deletedContactIds, "deletedContactIds");

        this.mergedContactId = mergedContactId;
        this.deletedContactIds = deletedContactIds;
    }

    /**
     * Returns the list as it was passed in, so changes the caller makes to that list show here.
     */
    public final List<String> getDeletedContactIds() {
        return this.deletedContactIds;
    }

    public final String getMergedContactId() {
        return this.mergedContactId;
    }

    @Override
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
        return Intrinsics.areEqual(this.deletedContactIds, mergeSuccess.deletedContactIds);
    }

    @Override
    public final int hashCode() {
        // For a kept-ID hash h and a list hash L, the result is L + 31 * h, which is consistent
        // with equals comparing both fields.
        return this.deletedContactIds.hashCode() + (this.mergedContactId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(mergedContactId=" + this.mergedContactId + ", deletedContactIds=" + this.deletedContactIds + ")";
    }
}
