package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import java.util.Collection;
import java.util.List;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooOo0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoOo.DxDJysLV5r;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0.HISPj7KHQ7;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0O.OooO00o;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0oO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OoOOO0.Wja3o2vx62;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.OooOo00;

/**
 * Coroutine block that replaces the adapter's whole item list with the given contacts.
 */
public final class ContactListUpdate extends OooO00o implements OooO0oO {
    public final ContactSectionAdapter adapter;
    public final Object contacts;

    public ContactListUpdate(ContactSectionAdapter contactSectionAdapter, List list, DxDJysLV5r continuation) {
        super(2, continuation);
        this.adapter = contactSectionAdapter;
        this.contacts = list;
    }

    @Override
    public final DxDJysLV5r create(Object obj, DxDJysLV5r continuation) {
        // Each run gets a new instance carrying the same adapter and list.
        return new ContactListUpdate(this.adapter, (List) this.contacts, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactListUpdate) create((OooOo00) obj, (DxDJysLV5r) obj2)).invokeSuspend(OooOo0.HISPj7KHQ7);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HISPj7KHQ7 coroutineSingletons = HISPj7KHQ7.COROUTINE_SUSPENDED;
        // Wja3o2vx62.OooOo0O receives the resume value before any list change.
        Wja3o2vx62.OooOo0O(obj);
        ContactSectionAdapter contactSectionAdapter = this.adapter;
        // Clearing and then adding keeps the same list object. notifyDataSetChanged then redraws
        // every row, since no diff is computed.
        ContactSectionAdapter.getItemList(contactSectionAdapter).clear();
        ContactSectionAdapter.getItemList(contactSectionAdapter).addAll((Collection) this.contacts);
        contactSectionAdapter.notifyDataSetChanged();
        // Returns null rather than COROUTINE_SUSPENDED, so the block finishes in one step.
        return null;
    }
}
