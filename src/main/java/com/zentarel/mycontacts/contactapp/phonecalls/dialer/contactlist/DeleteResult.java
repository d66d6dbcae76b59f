/*
 * Value record of a contact deletion: the contacts that were deleted, how many failed and how many
 * were attempted. It adds derived counts and checks, plus equals, hashCode and toString built from
 * all three fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteResult {
    private final List<ContactEntity> deletedContacts;
    private final int failedCount;
    private final int totalCount;

    public final List getDeletedContacts() {
        return this.deletedContacts;
    }

    public final int getFailedCount() {
        return this.failedCount;
    }

    /**
     * This is derived from the list, so it always agrees with getDeletedContacts, and there is no
     * separate count field.
     */
    public final int getDeletedCount() {
        return this.deletedContacts.size();
    }

    // True when every contact was deleted and at least one was deleted.
    public final boolean isSuccessful() {
        return this.failedCount == 0 && this.deletedContacts.size() > 0;
    }

    /**
     * Empty means nothing was deleted, whatever failedCount says. With 0 deleted and 2 failed,
     * isEmpty is true and isSuccessful is false.
     */
    public final boolean isEmpty() {
        return this.deletedContacts.size() == 0;
    }

    /**
     * The list is stored as passed, so later changes the caller makes to it show through here.
     */
    public DeleteResult(ArrayList deletedContacts, int failedCount, int totalCount) {
        this.deletedContacts = deletedContacts;
        this.failedCount = failedCount;
        this.totalCount = totalCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteResult)) {
            return false;
        }
        DeleteResult deleteResult = (DeleteResult) obj;
        if (!Intrinsics.areEqual(this.deletedContacts, deleteResult.deletedContacts)) {
            return false;
        }
        if (this.failedCount != deleteResult.failedCount) {
            return false;
        }
        return this.totalCount == deleteResult.totalCount;
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, the same ones equals compares, so equal results get
        // equal hashes.
        return Integer.hashCode(this.totalCount) + CommonUtils.hashWithInt(this.failedCount, this.deletedContacts.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteResult(deletedContacts=");
        sb.append(this.deletedContacts);
        sb.append(", failedCount=");
        sb.append(this.failedCount);
        sb.append(", totalCount=");
        return sb.append(this.totalCount).append(")").toString();
    }
}
