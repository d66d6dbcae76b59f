/*
 * Holds one contact's id, display name and phone numbers in final fields, and compares and hashes
 * on all three, so two instances built from the same data act alike as map keys or list entries.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2;

import kotlin.jvm.internal.Intrinsics;


import java.io.Serializable;
import java.util.List;

public final class ContactInfo implements Serializable {
    private final String id;
    private final String name;
    private final List<String> phoneNumbers;

    /**
     * Rejects a null id or name at once; the phone list is neither null-checked nor copied, so the
     * passed reference is stored.
     */
    public ContactInfo(String id, String name, List<String> phoneNumbers) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.phoneNumbers = phoneNumbers;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactInfo)) {
            return false;
        }
        ContactInfo contactInfo = (ContactInfo) other;
        return Intrinsics.areEqual(this.id, contactInfo.id) && Intrinsics.areEqual(this.name, contactInfo.name) && Intrinsics.areEqual(this.phoneNumbers, contactInfo.phoneNumbers);
    }

    public final List<String> getPhoneNumbers() {
        return this.phoneNumbers;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as (id*31 + name)*31 + phones; for example, hashes 1, 2 and 3
        // give (31+2)*31+3 = 1026.
        return this.phoneNumbers.hashCode() + (this.name.hashCode() + this.id.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append("ContactInfo(id=").append(this.id).append(", name=").append(this.name).append(", phoneNumbers=");
        sb.append(this.phoneNumbers);
        sb.append(")");
        return sb.toString();
    }
}
