package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * actionId 0 expects a String source and any other id expects a SelectionState, so the argument
 * must match the id or the cast throws. Every case returns Unit.INSTANCE.
 */
public final class ContactCallback implements Function1 {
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
        return Unit.INSTANCE;
    }
}
