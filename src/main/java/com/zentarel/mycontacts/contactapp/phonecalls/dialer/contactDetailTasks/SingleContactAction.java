package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.ContactDetailAction;

/**
 * Asks ContactDetailViewModel to load the contact with this id.
 */
public final class SingleContactAction extends ContactDetailAction {
    private final long id;

    public SingleContactAction(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }
}
