/*
 * Runs one of three scroll-bar tasks on the contacts fragment, picked by the id fixed at
 * construction, so one Runnable class can be posted for each task. Ids 0 and 1 hand off to static
 * methods on the fragment, and any other id hides the scroll bar.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactsScreenBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.UiUtilsKt;

public final class ContactActionRunnable implements Runnable {
    public final int actionId;
    public final ContactsFragment fragment;

    public ContactActionRunnable(ContactsFragment contactsFragment, int i) {
        this.actionId = i;
        this.fragment = contactsFragment;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                ContactsFragment.refreshScrollBarState(this.fragment);
                break;
            case 1:
                ContactsFragment.refreshScrollBar(this.fragment);
                break;
            default:
                ContactsFragment contactsFragment = this.fragment;
                // Hiding is skipped when the activity is judged invalid or the view binding is
                // gone, so a task that runs after the view is torn down does nothing.
                if (!UiUtilsKt.isActivityInvalid(contactsFragment.getActivity()) && contactsFragment.getContactsBinding() != null) {
                    ContactsScreenBinding binding = contactsFragment.getContactsBinding();
                    View scrollBar = binding != null ? binding.scrollBar : null;
                    if (scrollBar != null) {
                        // 8 is View.GONE, which also takes the bar out of layout.
                        scrollBar.setVisibility(8);
                        break;
                    }
                }
                break;
        }
    }
}
