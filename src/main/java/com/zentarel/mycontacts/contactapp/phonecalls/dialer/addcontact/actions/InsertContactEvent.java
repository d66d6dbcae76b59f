/*
 * Event asking to insert a contact into a chosen source. It pairs a contact entity, which may be
 * null, with a source item that the constructor requires to be non-null. Equality, hash and text
 * all use both fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.CustomSourceItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.events.ContactEvent;
import kotlin.jvm.internal.Intrinsics;

public final class InsertContactEvent extends ContactEvent {
    private final ContactEntity contactEntity;

    private final CustomSourceItem customSourceItem;

    public InsertContactEvent(ContactEntity contactEntity, CustomSourceItem customSourceItem) {
        // Only the source item is checked; a null entity is accepted, and equals and hashCode
        // handle it.
        Intrinsics.checkNotNullParameter(customSourceItem, "customSourceItem");
        this.contactEntity = contactEntity;
        this.customSourceItem = customSourceItem;
    }

    public final ContactEntity getContactEntity() {
        return this.contactEntity;
    }

    public final CustomSourceItem getCustomSourceItem() {
        return this.customSourceItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsertContactEvent)) {
            return false;
        }
        InsertContactEvent insertContactEvent = (InsertContactEvent) obj;
        if (!Intrinsics.areEqual(this.contactEntity, insertContactEvent.contactEntity) || !Intrinsics.areEqual(this.customSourceItem, insertContactEvent.customSourceItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines 31 times the entity hash, or 0 when the entity is null, with the item hash;
        // with a null entity and an item hash of 7, the result is 7.
        return this.customSourceItem.hashCode() + ((this.contactEntity == null ? 0 : this.contactEntity.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        ContactEntity contactEntity = this.contactEntity;
        CustomSourceItem customSourceItem = this.customSourceItem;
        return "Insert(contactEntity=" + contactEntity + ", customSourceItem=" + customSourceItem + ")";
    }
}
