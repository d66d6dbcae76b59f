/*
 * Handles clicks on the contacts screen: one listener class serves several click targets, picked
 * by the id given at construction. Ids 0 to 2 log an analytics event, then open the options dialog
 * or start the search or add-contact screen through AdsUtils.startActivity. Ids 3 and up pass the
 * click to static methods on the fragment. Ids 0 to 2 call requireActivity, so a click that
 * arrives after the fragment detaches throws IllegalStateException.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactClickListener implements View.OnClickListener {
    public final int actionId;
    public final ContactsFragment fragment;

    public ContactClickListener(ContactsFragment contactsFragment, int i) {
        this.actionId = i;
        this.fragment = contactsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                ContactsFragment contactsFragment = this.fragment;
                FragmentActivity requireActivity = contactsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // take keeps at most the first 40 characters, so this 18-character name passes
                // through unchanged. The event is logged with an empty Bundle.
                String eventName = StringsKt.take("contact_click_menu", 40);
                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(requireActivity).logEvent(eventName, bundle);
                FragmentActivity dialogActivity = contactsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(dialogActivity, "requireActivity(...)");
                // The dialog gets a DialogConfig whose two actions are ContactTabAction with ids 0
                // and 1. Its buttons pass this config on to ContactOptionsDialog's static handlers
                // through DialogButtonListener.
                new ContactOptionsDialog(dialogActivity).show(new DialogConfig(new ContactTabAction(contactsFragment, 0), new ContactTabAction(contactsFragment, 1)));
                return;
            }
            case 1: {
                ContactsFragment contactsFragment = this.fragment;
                contactsFragment.getConstant();
                FragmentActivity requireActivity = contactsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // The click is logged before navigation. The Intent targets SearchActivity and is
                // started through AdsUtils, not by the fragment directly.
                BlockedContactsUtil.logElementClick(requireActivity, "contact", "search");
                int i = StartupFlags.DEFAULT_STEP;
                FragmentActivity hostActivity = contactsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity(...)");
                FragmentActivity intentContext = contactsFragment.requireActivity();
                AdsUtils.startActivity(hostActivity, new Intent(intentContext, SearchActivity.class));
                return;
            }
            case 2: {
                ContactsFragment contactsFragment = this.fragment;
                contactsFragment.getConstant();
                FragmentActivity requireActivity = contactsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // Same flow as the search case, but logged as add_contact and opening
                // AddContactActivity.
                BlockedContactsUtil.logElementClick(requireActivity, "contact", "add_contact");
                int i = StartupFlags.DEFAULT_STEP;
                FragmentActivity hostActivity = contactsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity(...)");
                FragmentActivity intentContext = contactsFragment.requireActivity();
                AdsUtils.startActivity(hostActivity, new Intent(intentContext, AddContactActivity.class));
                return;
            }
            // Ids 3 and 4 map to options and loading. Every other id, negatives included, shows
            // the contact list.
            case 3:
                ContactsFragment.onOptionClick(this.fragment);
                return;
            case 4:
                ContactsFragment.showLoading(this.fragment);
                return;
            default:
                ContactsFragment.showContactList(this.fragment);
                return;
        }
    }
}
