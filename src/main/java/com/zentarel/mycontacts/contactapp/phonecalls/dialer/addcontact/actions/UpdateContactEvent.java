/*
 * Event asking to update a contact, carrying the contact entity and an integer image status. Two
 * events are equal only when both the entity, compared null-safely, and the status match.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.events.ContactEvent;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateContactEvent extends ContactEvent {
    private final ContactEntity contactEntity;

    private final int imageStatus;

    public UpdateContactEvent(ContactEntity contactEntity, int imageStatus) {
        this.contactEntity = contactEntity;
        this.imageStatus = imageStatus;
    }

    public final ContactEntity getContactEntity() {
        return this.contactEntity;
    }

    public final int getImageStatus() {
        return this.imageStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateContactEvent)) {
            return false;
        }
        UpdateContactEvent updateContactEvent = (UpdateContactEvent) obj;
        if (!Intrinsics.areEqual(this.contactEntity, updateContactEvent.contactEntity) || this.imageStatus != updateContactEvent.imageStatus) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences the entity, so hashing needs a non-null contactEntity; an entity hash
        // of 10 and status 2 give 312.
        return Integer.hashCode(this.imageStatus) + (this.contactEntity.hashCode() * 31);
    }

    @Override
    public final String toString() {
        ContactEntity contactEntity = this.contactEntity;
        int imageStatus = this.imageStatus;
        return "UpdateContact(contactEntity=" + contactEntity + ", imageStatus=" + imageStatus + ")";
    }
}
