/*
 * Fills one favourites row from a ContactEntity. It shows the name with a leading '#' stripped and
 * either a placeholder colour image or a loaded avatar. It also attaches a click listener that
 * carries the raw primary number. The adapter supplies the Context for resources and avatar
 * loading, and it is handed to the click dispatcher as well.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactFavoriteItemBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ClickDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;
import kotlin.text.StringsKt;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final FavoriteContactsAdapter adapter;
    private final ContactFavoriteItemBinding binding;

    public ContactViewHolder(FavoriteContactsAdapter adapter, ContactFavoriteItemBinding binding) {
        super(binding.getRootView());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(ContactEntity contact, int position) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        String name = contact.getName();

        if (contact.getPrimaryPhoneNumber().length() == 0) {
            Intrinsics.checkNotNullExpressionValue(FavoriteContactsAdapter.getContext(this.adapter).getResources().getString(R.string.contact_no_number), "getString(...)");
        }

        // Update UI
        binding.nameText.setText(StringsKt.startsWith(name, "#", false) ? StringsKt.removePrefix(name, (CharSequence) "#") : name);

        // Image/Avatar logic: names starting with "#" or empty ones show the placeholder image
        String avatarName = contact.getName();
        // The '#' test is a case-sensitive prefix match. For example, '#Work' shows the colour
        // image and the label 'Work', while 'Work' shows the user image.
        boolean isAlpha = StringsKt.startsWith(avatarName, "#", false) || avatarName.length() == 0;
        // Every bind sets both views, so exactly one is visible. This matters because holders are
        // recycled, and an earlier bind may have shown the other view.
        binding.colorImage.setVisibility(isAlpha ? View.VISIBLE : View.GONE);
        binding.userImage.setVisibility(isAlpha ? View.GONE : View.VISIBLE);

        if (!isAlpha) {
            // Placeholder rows skip the avatar load, so a recycled holder's userImage may keep old
            // content, but it stays hidden.
            AvatarKt.loadAvatar(FavoriteContactsAdapter.getContext(this.adapter), contact.getPhotoUri(), binding.userImage, avatarName, contact.isBlock());
        }


        String number = contact.getPrimaryPhoneNumber();
        String phoneNumber;
        // With no number, phoneNumber is the contact_no_number text; the click handler gets the
        // number itself, so an empty one reaches the call's "can't call" toast, not the dialer.
        if (number.length() == 0) {
            phoneNumber = FavoriteContactsAdapter.getContext(this.adapter).getResources().getString(R.string.contact_no_number);
            Intrinsics.checkNotNullExpressionValue(phoneNumber, "getString(...)");
        } else {
            phoneNumber = number;
        }

        // Code 11 picks this row's action in ClickDispatcher. A new listener replaces the previous
        // contact's listener on each bind.
        binding.itemLayout.setOnClickListener(new ClickDispatcher(11, this.adapter, number));
    }


}
