/*
 * Wraps one non-null ContactEntity as a contact-list entry, with value equality delegated to the
 * entity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ContactItem extends ContactListEntry {
    private final ContactEntity contact;

    public ContactItem(ContactEntity contactEntity) {
        // A null contact throws NullPointerException here, so hashCode and toString can use the
        // field without a guard.
        Intrinsics.checkNotNullParameter(contactEntity, "contact");
        this.contact = contactEntity;
    }

    public final ContactEntity getContact() {
        return this.contact;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactItem)) {
            return false;
        }
        // Two items are equal only when their ContactEntity objects are equal by the entity's own
        // equals, so the result depends on that class.
        if (!Intrinsics.areEqual(this.contact, ((ContactItem) obj).contact)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.contact.hashCode();
    }

    public final String toString() {
        return "ContactItem(contact=" + this.contact + ")";
    }
}
