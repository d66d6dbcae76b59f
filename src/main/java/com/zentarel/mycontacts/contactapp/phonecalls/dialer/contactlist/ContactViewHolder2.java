/*
 * RecyclerView row holder for one contact. bind fills the name, avatar and action icon from a
 * ContactEntity and hooks two click listeners, and unbind removes them. The bound contact is kept
 * in currentContact, and the static click handlers read it and pass it to the adapter's
 * contact-click or check-click callback. The icon shown depends on whether the contact's id
 * matches the adapter's selected contact.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ItemAvatarBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;

public final class ContactViewHolder2 extends RecyclerView.ViewHolder {
    private final ItemAvatarBinding binding;
    /**
     * This is null before the first bind and after unbind, and the click handlers then do nothing.
     */
    private ContactEntity currentContact;
    public final ContactSectionAdapter adapter;

    public static void handleCheckClick(ContactViewHolder2 contactViewHolder2, ContactSectionAdapter contactSectionAdapter) {
        ContactEntity contactEntity = contactViewHolder2.currentContact;
        if (contactEntity != null) {
            ContactSectionAdapter.getOnCheckClick(contactSectionAdapter).invoke(contactEntity);
        }
    }

    public static void handleItemClick(ContactViewHolder2 contactViewHolder2, ContactSectionAdapter contactSectionAdapter) {
        ContactEntity contactEntity = contactViewHolder2.currentContact;
        if (contactEntity != null) {
            ContactSectionAdapter.getOnContactClick(contactSectionAdapter).invoke(contactEntity);
        }
    }

    public ContactViewHolder2(ContactSectionAdapter adapter, ItemAvatarBinding binding) {
        // The binding's root view becomes the holder's itemView.
        super(binding.getRootView());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(ContactEntity contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        // The contact is stored first, so a click that arrives right after bind reports this
        // contact rather than the row's previous one.
        this.currentContact = contact;
        ItemAvatarBinding itemAvatarBinding = this.binding;
        itemAvatarBinding.nameText.setText(contact.getName());
        ContactSectionAdapter contactSectionAdapter = this.adapter;
        Activity activity = ContactSectionAdapter.getActivity(contactSectionAdapter);
        // With no activity the avatar is not loaded, and the image view keeps whatever it showed
        // before.
        if (activity != null) {
            AvatarKt.loadAvatar(activity, contact.getPhotoUri(), itemAvatarBinding.avatar, contact.getName(), false);
        }
        ContactEntity selectedContact = ContactSectionAdapter.getSelectedContact(contactSectionAdapter);
        String id = selectedContact != null ? selectedContact.getId() : null;
        String id2 = contact.getId();
        // The ids are compared null-safely. With no selected contact, id is null and matches only
        // a contact whose own id is also null.
        boolean areEqual = Intrinsics.areEqual(id, id2);
        int i = R.drawable.contact_select_block_contact_drawable;
        if (!areEqual) {
            i = R.drawable.ic_uncheck_white;
        }
        itemAvatarBinding.actionIcon.setImageResource(i);
        // New listeners are set on every bind, with kind 0 for a row click and kind 1 for an icon
        // click.
        itemAvatarBinding.getRootView().setOnClickListener(new ContactClickListener2(this, contactSectionAdapter, 0));
        itemAvatarBinding.actionIcon.setOnClickListener(new ContactClickListener2(this, contactSectionAdapter, 1));
    }

    public final void setSeparatorVisible(boolean z) {
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden separator takes up no space.
        this.binding.separator.setVisibility(z ? 0 : 8);
    }

    public final void unbind() {
        ItemAvatarBinding itemAvatarBinding = this.binding;
        itemAvatarBinding.getRootView().setOnClickListener(null);
        itemAvatarBinding.actionIcon.setOnClickListener(null);
        // Clearing the contact turns any late click on this holder into a no-op.
        this.currentContact = null;
    }
}
