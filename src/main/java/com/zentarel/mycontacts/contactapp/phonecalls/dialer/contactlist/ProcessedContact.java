/*
 * Immutable value pairing a contact entity with a sort key and a group key. Equality, hashing and
 * the text form all cover the three fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

public final class ProcessedContact {
    private final ContactEntity contact;
    /**
     * Not null-checked in the constructor, so it may be null.
     */
    private final String sortKey;
    /**
     * Checked non-null in the constructor, so hashCode can call groupKey.hashCode safely.
     */
    private final String groupKey;

    public ProcessedContact(ContactEntity contact, String sortKey, String groupKey) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(groupKey, "groupKey");
        this.contact = contact;
        this.sortKey = sortKey;
        this.groupKey = groupKey;
    }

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
     * Equal only when the contact, sort key and group key are all equal, with null sort keys equal
     * to each other.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProcessedContact)) return false;
        ProcessedContact o = (ProcessedContact) other;
        return Intrinsics.areEqual(this.contact, o.contact) &&
                Intrinsics.areEqual(this.sortKey, o.sortKey) &&
                Intrinsics.areEqual(this.groupKey, o.groupKey);
    }

    public final int hashCode() {
        int result = this.contact.hashCode();
        // Multiplies the contact hash by 31, passes it with 31 and the sort key to
        // CommonUtils.hashWithString, then adds the group key's hash.
        return this.groupKey.hashCode() + CommonUtils.hashWithString(result * 31, 31, this.sortKey);
    }

    public final String toString() {
        ContactEntity contact = this.contact;
        String sortKey = this.sortKey;
        // Produces text such as "ProcessedContact(contact=..., sortKey=..., groupKey=...)", with a
        // null sort key printed as "null".
        return new StringBuilder("ProcessedContact(contact=").append(contact).append(", sortKey=").append(sortKey).append(", groupKey=").append(this.groupKey).append(")").toString();
    }
}
