package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooOo0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0OO;

/**
 * actionId 0 expects a String source and any other id expects a SelectionState, so the argument
 * must match the id or the cast throws. Every case returns OooOo0.HISPj7KHQ7.
 */
public final class ContactCallback implements OooO0OO {
    public final int actionId;
    public final ContactsFragment fragment;

    public ContactCallback(ContactsFragment contactsFragment, int i) {
        this.actionId = i;
        this.fragment = contactsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                ContactsFragment.applySource(this.fragment, (String) obj);
                break;
            default:
                ContactsFragment.onSelectionStateChanged(this.fragment, (SelectionState) obj);
                break;
        }
        return OooOo0.HISPj7KHQ7;
    }
}
