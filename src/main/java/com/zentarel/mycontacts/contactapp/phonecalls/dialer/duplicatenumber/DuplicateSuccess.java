/*
 * Success state for the duplicate list. It holds the items, a total count, an optional source name
 * and the time it was built. Because the constructor stamps lastUpdated from the clock, and equals
 * and hashCode include that stamp, two results built from identical data in different milliseconds
 * are unequal. An observer comparing states therefore sees each new result as a change.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber;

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
     * Arguments come as count, list, source, which differs from field order. The list reference is
     * stored as given, not copied.
     */
    public DuplicateSuccess(int totalDuplicateCount, List duplicateContacts, String sourceWithMostDuplicates) {
        super();
        long currentTimeMillis = System.currentTimeMillis();
        this.duplicateContacts = duplicateContacts;
        this.totalDuplicateCount = totalDuplicateCount;
        this.sourceWithMostDuplicates = sourceWithMostDuplicates;
        this.lastUpdated = currentTimeMillis;
    }

    public final List<DuplicateContactItem> getDuplicateContacts() {
        return this.duplicateContacts;
    }

    /**
     * Example: two instances with the same list, total 5 and source null, built at times 1000 and
     * 1001, return false here because their lastUpdated values differ.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DuplicateSuccess)) {
            return false;
        }
        DuplicateSuccess success = (DuplicateSuccess) object;
        if (!Intrinsics.areEqual(this.duplicateContacts, success.duplicateContacts)) {
            return false;
        }
        if (this.totalDuplicateCount != success.totalDuplicateCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceWithMostDuplicates, success.sourceWithMostDuplicates)) {
            return false;
        }
        if (this.lastUpdated != success.lastUpdated) {
            return false;
        }
        return true;
    }

    /**
     * The list hash times 31 is merged with the total through CommonUtils.hashWithInt. The source
     * hash (0 when null) is added, the sum is multiplied by 31, and Long.hashCode of the timestamp
     * is added.
     */
    @Override
    public final int hashCode() {
        int listHash = this.duplicateContacts.hashCode() * 31;
        int combinedHash = CommonUtils.hashWithInt(this.totalDuplicateCount, listHash, 31);
        String source = this.sourceWithMostDuplicates;
        int sourceHash;
        if (source == null) {
            sourceHash = 0;
        } else {
            sourceHash = source.hashCode();
        }
        return Long.hashCode(this.lastUpdated) + ((combinedHash + sourceHash) * 31);
    }

    public final String toString() {
        List contacts = this.duplicateContacts;
        int total = this.totalDuplicateCount;
        String source = this.sourceWithMostDuplicates;
        long updated = this.lastUpdated;
        return "Success(duplicateContacts=" + contacts + ", totalDuplicateCount=" + total
                + ", sourceWithMostDuplicates=" + source + ", lastUpdated=" + updated + ")";
    }
}
