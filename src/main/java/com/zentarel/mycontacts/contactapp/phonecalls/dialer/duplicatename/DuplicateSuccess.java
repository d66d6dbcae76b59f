/*
 * Success state holding the duplicate contact groups, their total count, the source with the most
 * duplicates and a creation timestamp. equals, hashCode and toString all cover these four fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.DuplicateContactItem;

import java.util.List;

public final class DuplicateSuccess extends DuplicateState {
    private final List<DuplicateContactItem> duplicateContacts;
    private final int totalDuplicateCount;
    private final String sourceWithMostDuplicates;
    private final long lastUpdated;

    /**
     * The parameter order (count, list, source) differs from the field order, so callers must pass
     * the count first.
     */
    public DuplicateSuccess(int totalDuplicateCount, List duplicateContacts, String sourceWithMostDuplicates) {
        // The timestamp is taken at construction. Two states built from identical data are unequal
        // unless they were created in the same millisecond.
        long time = System.currentTimeMillis();
        this.duplicateContacts = duplicateContacts;
        this.totalDuplicateCount = totalDuplicateCount;
        this.sourceWithMostDuplicates = sourceWithMostDuplicates;
        this.lastUpdated = time;
    }

    /**
     * Returns the stored list itself, so callers see the same object the state holds.
     */
    public final List getDuplicateContacts() {
        return this.duplicateContacts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DuplicateSuccess)) {
            return false;
        }

        DuplicateSuccess duplicateSuccess = (DuplicateSuccess) obj;

        if (!Intrinsics.areEqual(this.duplicateContacts, duplicateSuccess.duplicateContacts)) {
            return false;
        }
        if (this.totalDuplicateCount != duplicateSuccess.totalDuplicateCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceWithMostDuplicates, duplicateSuccess.sourceWithMostDuplicates)) {
            return false;
        }
        // lastUpdated is part of equality, so results that are otherwise identical but created at
        // different times are unequal.
        return this.lastUpdated == duplicateSuccess.lastUpdated;
    }

    @Override
    public final int hashCode() {
        // duplicateContacts is dereferenced here, so hashCode needs a non-null list.
        int hashCode = this.duplicateContacts.hashCode() * 31;
        int count = this.totalDuplicateCount;

        int combined = CommonUtils.hashWithInt(count, hashCode, 31);

        String source = this.sourceWithMostDuplicates;
        // A null source counts as 0. Long.hashCode folds the timestamp's two 32-bit halves
        // together with XOR.
        int result = ((combined + (source == null ? 0 : source.hashCode())) * 31) + Long.hashCode(this.lastUpdated);
        return result;
    }

    @Override
    public final String toString() {
        List contacts = this.duplicateContacts;
        int count = this.totalDuplicateCount;
        String source = this.sourceWithMostDuplicates;
        long updated = this.lastUpdated;
        StringBuilder sb = new StringBuilder();
        sb.append("Success(duplicateContacts=");
        sb.append(contacts);
        sb.append(", totalDuplicateCount=");
        sb.append(count);
        sb.append(", sourceWithMostDuplicates=");
        sb.append(source);
        sb.append(", lastUpdated=");
        sb.append(updated);
        sb.append(")");
        return sb.toString();
    }
}
