/*
 * Success state holding the saved contact, which may be null, and the edit flag. Equality needs
 * both fields to match, and toString prints it as Success(...).
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends ContactState {
    private final ContactEntity contactEntity;
    private final boolean isEdit;

    public SuccessState(ContactEntity contactEntity, boolean isEdit) {
        this.contactEntity = contactEntity;
        this.isEdit = isEdit;
    }

    public final ContactEntity getContactEntity() {
        return this.contactEntity;
    }

    public final boolean isEdit() {
        return this.isEdit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        if (Intrinsics.areEqual(this.contactEntity, successState.contactEntity) && this.isEdit == successState.isEdit) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ContactEntity contactEntity = this.contactEntity;
        // Combines 31 times the entity hash, or 0 when the entity is null, with Boolean.hashCode,
        // which is 1231 for true and 1237 for false; a null entity with isEdit true gives 1231.
        return Boolean.hashCode(this.isEdit) + ((contactEntity == null ? 0 : contactEntity.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        ContactEntity contactEntity = this.contactEntity;
        boolean isEdit = this.isEdit;
        return "Success(contactEntity=" + contactEntity + ", isEdit=" + isEdit + ")";
    }
}
