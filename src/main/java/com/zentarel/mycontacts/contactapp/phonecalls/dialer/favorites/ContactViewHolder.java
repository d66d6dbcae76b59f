/*
 * Fills one favourites row from a call-history entry. It shows the name with any '#' removed,
 * chooses between a colour placeholder and a loaded avatar, and makes the row clickable with the
 * entry's number. Visibility and the click handler are set again on each bind, so a recycled row
 * does not keep the previous entry's state. The activity used for resources and avatars is read
 * back from the owning ContactsAdapter.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ClickDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactFavoriteItemBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.imageview.ShapeableImageView;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;
import kotlin.text.StringsKt;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    private final ContactFavoriteItemBinding binding;

    /**
     * The adapter supplies the activity and is handed to the click handler together with the
     * number.
     */
    public final ContactsAdapter adapter;

    public ContactViewHolder(ContactsAdapter adapter, ContactFavoriteItemBinding binding) {
        super(binding.getRootView());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(HistoryEntity contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        String contactName = contact.getContactName();
        String phoneNumber = contact.getPhoneNumber();
        // An empty number is replaced by the contact_no_number text, so the click handler receives
        // that text rather than an empty string.
        if (phoneNumber.length() == 0) {
            String string = ContactsAdapter.getActivity(this.adapter).getResources().getString(R.string.contact_no_number);
            phoneNumber = string;
        }
        ContactFavoriteItemBinding itemBinding = this.binding;
        // Example: "#Mom" is shown as "Mom"; a null name is passed through unchanged.
        itemBinding.nameText.setText(contactName != null && StringsKt.contains(contactName, "#", false) ? StringsKt.replace(contactName, "#", "", false) : contactName);
        // Names with "#" and empty names get the colour placeholder instead of an avatar
        if (contactName != null && StringsKt.contains(contactName, "#", false) || contactName != null && contactName.length() == 0) {
            this.binding.colorImage.setVisibility(View.VISIBLE);
            this.binding.userImage.setVisibility(View.GONE);
        } else {
            this.binding.colorImage.setVisibility(View.GONE);
            this.binding.userImage.setVisibility(View.VISIBLE);
            Activity activity = ContactsAdapter.getActivity(this.adapter);
            ShapeableImageView shapeableImageView = this.binding.userImage;
            // A null name reaches this branch and is passed to loadAvatar as an empty string.
            AvatarKt.loadAvatar(activity, "", shapeableImageView, contactName == null ? "" : contactName, false);
        }
        // Assigned on every bind, so a recycled row acts on the number of the entry it now shows.
        this.binding.itemLayout.setOnClickListener(new ClickDispatcher(3, this.adapter, phoneNumber));
    }
}
