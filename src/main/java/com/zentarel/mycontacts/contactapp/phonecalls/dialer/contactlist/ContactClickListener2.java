/*
 * Click listener that forwards a tap on a contact row to one of the holder's static handlers,
 * chosen by kind.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import android.view.View;

public final class ContactClickListener2 implements View.OnClickListener {
    public final ContactSectionAdapter adapter;
    public final ContactViewHolder2 holder;
    public final int kind;

    public ContactClickListener2(ContactViewHolder2 contactViewHolder2, ContactSectionAdapter contactSectionAdapter, int kind) {
        this.kind = kind;
        this.holder = contactViewHolder2;
        this.adapter = contactSectionAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 is the whole row and reports a contact click. Any other kind, such as the action
        // icon's 1, reports a check click, and both do nothing once the holder is unbound.
        switch (this.kind) {
            case 0:
                ContactViewHolder2.handleItemClick(this.holder, this.adapter);
                return;
            default:
                ContactViewHolder2.handleCheckClick(this.holder, this.adapter);
                return;
        }
    }
}
