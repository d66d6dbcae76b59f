/*
 * Wraps one of two AddContactActivity source handlers as a Kotlin one-argument function, so it can
 * be passed where a callback taking a CustomSourceItem is expected.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import kotlin.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.CustomSourceItem;
import kotlin.jvm.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;

public final class ContactActionCallback implements Function1 {
    /**
     * Zero selects onSourceChanged, and every other value selects onSourceSelected.
     */
    public final int mode;
    public final AddContactActivity activity;


    public ContactActionCallback(AddContactActivity addContactActivity, int i) {
        this.mode = i;
        this.activity = addContactActivity;
    }


    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to CustomSourceItem, so any other type throws ClassCastException.
        // The result is always Unit.
        switch (mode) {
            case 0: {
                AddContactActivity addContactActivity = this.activity;
                AddContactActivity.onSourceChanged(((CustomSourceItem) obj), addContactActivity);
                return Unit.INSTANCE;
            }

            default: {
                AddContactActivity addContactActivity1 = this.activity;
                AddContactActivity.onSourceSelected(((CustomSourceItem) obj), addContactActivity1);
                return Unit.INSTANCE;
            }
        }
    }


}
