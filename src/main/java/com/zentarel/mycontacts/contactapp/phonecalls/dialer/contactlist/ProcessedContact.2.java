package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * A contact paired with the keys used to sort it and to group it.
 */
public final class ProcessedContact {
    private final ContactEntity contact;
    private final String groupKey;
    private final String sortKey;

    public final ContactEntity getContact() {
        return this.contact;
    }

    public final String getSortKey() {
        return this.sortKey;
    }

    public final String getGroupKey() {
        return this.groupKey;
    }

    /**
     * Only groupKey goes to OooO0o0.OoooO00. contact must still be non-null, because hashCode
     * calls contact.hashCode() directly.
     */
    public ProcessedContact(ContactEntity contact, String sortKey, String groupKey) {
        Intrinsics.checkNotNullParameter(groupKey, "groupKey");
        this.contact = contact;
        this.sortKey = sortKey;
        this.groupKey = groupKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessedContact)) {
            return false;
        }
        ProcessedContact processedContact = (ProcessedContact) obj;
        if (!Intrinsics.areEqual(this.contact, processedContact.contact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortKey, processedContact.sortKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.groupKey, processedContact.groupKey);
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields equals compares, so equal instances hash alike; sortKey
        // goes through CommonUtils.hashWithString.
        return this.groupKey.hashCode() + CommonUtils.hashWithString(this.contact.hashCode() * 31, 31, this.sortKey);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessedContact(contact=");
        sb.append(this.contact);
        sb.append(", sortKey=");
        sb.append(this.sortKey);
        sb.append(", groupKey=");
        return sb.append(this.groupKey).append(")").toString();
    }
}
