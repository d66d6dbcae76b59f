/*
 * Keeps the fragment's custom scroll bar and its contact loading in step with the RecyclerView's
 * scrolling. State changes record whether a scroll is running. Reaching idle syncs the bar and
 * calls loadContacts, and each scroll step syncs the bar unless the bar itself is being dragged.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.CustomContactScrollBar;
import kotlin.jvm.internal.Intrinsics;

public final class ContactScrollListener extends RecyclerView.OnScrollListener {
    public final ContactsFragment fragment;

    public ContactScrollListener(ContactsFragment contactsFragment) {
        this.fragment = contactsFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        ContactsFragment contactsFragment = this.fragment;
        // RecyclerView states: 0 is idle and 1 is dragging by touch. State 2, settling, reaches
        // the early return and changes nothing.
        if (newState != 0) {
            if (newState != 1) {
                return;
            }
            ContactsFragment.setScrollRunning(contactsFragment, true);
            contactsFragment.onScrollStarted();
            return;
        }
        // On idle the flag is cleared first, then the bar is synced and contacts are loaded, once
        // for each scroll that comes to rest.
        ContactsFragment.setScrollRunning(contactsFragment, false);
        CustomContactScrollBar customScrollBar = ContactsFragment.getCustomScrollBar(contactsFragment);
        if (customScrollBar != null) {
            customScrollBar.syncWithRecyclerView();
        }
        contactsFragment.loadContacts();
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        ContactsFragment contactsFragment = this.fragment;
        CustomContactScrollBar customScrollBar = ContactsFragment.getCustomScrollBar(contactsFragment);
        // A null bar, or one that reports a drag in progress, skips the sync and leaves the bar's
        // position to the drag.
        if (customScrollBar == null || customScrollBar.isDragging()) {
            return;
        }
        CustomContactScrollBar currentScrollBar = ContactsFragment.getCustomScrollBar(contactsFragment);
        if (currentScrollBar != null) {
            currentScrollBar.syncWithRecyclerView();
        }
    }
}
