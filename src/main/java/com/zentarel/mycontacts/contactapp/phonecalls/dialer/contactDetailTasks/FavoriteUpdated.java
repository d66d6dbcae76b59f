/*
 * Screen state that carries one non-null ContactEntity; equality and hashing defer to that entity,
 * so two instances built from equal entities compare equal.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteUpdated extends UiState {

    private final ContactEntity contact;

    public FavoriteUpdated(ContactEntity contactEntity) {
        // A null contact throws here at construction, which lets hashCode call contact.hashCode()
        // without a check.
        Intrinsics.checkNotNullParameter(contactEntity, "contact");
        this.contact = contactEntity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteUpdated)) {
            return false;
        }
        return Intrinsics.areEqual(this.contact, ((FavoriteUpdated) obj).contact);
    }

    public final ContactEntity getContact() {
        return this.contact;
    }

    @Override
    public int hashCode() {
        return this.contact.hashCode();
    }

    @Override
    public String toString() {
        return "FavoriteUpdated(contact=" + this.contact + ")";
    }
}
