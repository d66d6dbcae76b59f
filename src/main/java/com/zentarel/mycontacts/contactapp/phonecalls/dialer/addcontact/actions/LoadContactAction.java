package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.events.ContactEvent;

/**
 * Asks AddEditViewModel to load the contact with this id for editing.
 */
public final class LoadContactAction extends ContactEvent {
    private final long contactId;

    public LoadContactAction(long contactId) {
        this.contactId = contactId;
    }

    public final long getContactId() {
        return this.contactId;
    }
}
