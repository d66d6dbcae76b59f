/*
 * Immutable value for one row: an account name, how many duplicates it has, and its contact type.
 * equals compares all three fields, and hashCode is built from the same three, so equal items hash
 * alike. toString lists every field.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DuplicateContactItem {
    private final String accountName;
    private final int duplicateCount;
    private final ContactType contactType;

    public DuplicateContactItem(String accountName, int duplicateCount, ContactType contactType) {
        this.accountName = accountName;
        this.duplicateCount = duplicateCount;
        this.contactType = contactType;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final ContactType getContactType() {
        return this.contactType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DuplicateContactItem)) {
            return false;
        }
        // Any one field differing, for example the same name with counts 3 and 4, makes the items
        // unequal.
        DuplicateContactItem duplicateContactItem = (DuplicateContactItem) object;
        if (!Intrinsics.areEqual(this.accountName, duplicateContactItem.accountName)) {
            return false;
        }
        if (this.duplicateCount != duplicateContactItem.duplicateCount) {
            return false;
        }
        if (this.contactType != duplicateContactItem.contactType) {
            return false;
        }
        return true;
    }

    public final int getDuplicateCount() {
        return this.duplicateCount;
    }

    @Override
    public final int hashCode() {
        // The account name hash times 31 is merged with the count through CommonUtils.hashWithInt,
        // then the enum's hash is added. An enum's hashCode is identity-based, so this value can
        // differ between runs and should not be persisted.
        return this.contactType.hashCode() + CommonUtils.hashWithInt(this.duplicateCount, this.accountName.hashCode() * 31, 31);
    }

    public final String toString() {
        return "DuplicateContactItem(accountName=" + this.accountName + ", duplicateCount=" + this.duplicateCount + ", contactType=" + this.contactType + ")";
    }
}
