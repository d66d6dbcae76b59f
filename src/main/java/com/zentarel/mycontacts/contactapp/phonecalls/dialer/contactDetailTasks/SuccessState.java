/*
 * Screen state for a loaded contact. Unlike FavoriteUpdated, the contact may be null, and equals,
 * hashCode and toString all accept that case.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends UiState {

    private final ContactEntity contact;

    public SuccessState(ContactEntity contactEntity) {
        this.contact = contactEntity;
    }

    /**
     * Intrinsics.areEqual accepts nulls, so two states that both hold a null contact are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        return Intrinsics.areEqual(this.contact, ((SuccessState) obj).contact);
    }

    public final ContactEntity getContact() {
        return this.contact;
    }

    /**
     * A null contact hashes to 0, which agrees with equals treating two null contacts as equal.
     */
    @Override
    public int hashCode() {
        ContactEntity contactEntity = this.contact;
        if (contactEntity == null) {
            return 0;
        }
        return contactEntity.hashCode();
    }

    @Override
    public String toString() {
        return "Success(contact=" + this.contact + ")";
    }
}
