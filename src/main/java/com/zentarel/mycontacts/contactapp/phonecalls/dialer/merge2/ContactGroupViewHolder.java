/*
 * Holds the views of one duplicate-group row and fills them in. A row shows the group's phone
 * number, a count line, a merge-all button wired to the callback, and one inflated child row per
 * contact with avatar, name and phone. View lookups happen once in the constructor and are reused
 * on every bind, while the child rows are rebuilt on each bind.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.google.android.material.imageview.ShapeableImageView;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;

public final class ContactGroupViewHolder extends RecyclerView.ViewHolder {

    private final LinearLayout contactsContainer;

    private final TextView duplicateInfoTextView;

    private final TextView mergeAllButton;

    private final TextView phoneNumberTextView;

    /**
     * Each lookup is checked by checkNotNullExpressionValue, which throws if the inflated layout
     * lacks that id. The row layout must therefore contain all four views.
     */
    public ContactGroupViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.phoneNumberTextView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.phoneNumberTextView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.duplicateInfoTextView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.duplicateInfoTextView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.mergeAllButton);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.mergeAllButton = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.contactsContainer);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.contactsContainer = (LinearLayout) viewFindViewById4;
    }

    public final void bind(ContactGroup contactGroup, Context context, Function1 onMergeAllClick) {
        Intrinsics.checkNotNullParameter(contactGroup, "contactGroup");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onMergeAllClick, "onMergeAllClick");
        this.phoneNumberTextView.setText(contactGroup.getPhoneNumber());
        // The text is the group's contact count, a space, then a localized string. For example, a
        // group of 3 contacts shows 3 followed by that string.
        String str = contactGroup.getContacts().size() + " " + this.itemView.getContext().getString(R.string.contact_duplicates_numbers_string);
        TextView textView = this.duplicateInfoTextView;
        textView.setText(str);
        // ClickDispatcher receives the selector 12, the callback and this group. Setting a
        // listener replaces the one from the holder's previous bind, so a recycled row never keeps
        // the old group's listener.
        this.mergeAllButton.setOnClickListener(new ClickDispatcher(12, onMergeAllClick, contactGroup));
        // A recycled holder still contains the previous group's child rows. Removing them first
        // keeps contacts from piling up across binds.
        this.contactsContainer.removeAllViews();
        for (Contact contact : contactGroup.getContacts()) {
            // The container is passed as parent so the child gets matching layout params, but the
            // child is not attached here. It is added explicitly at the end of the loop.
            View viewInflate = LayoutInflater.from(this.itemView.getContext()).inflate(R.layout.item_contact_in_group, this.contactsContainer, false);
            View viewFindViewById = viewInflate.findViewById(R.id.contactAvatar);
            // Unlike the constructor lookups, these results are not null-checked, so the child
            // layout must define contactAvatar, contactName and contactPhone.
            ShapeableImageView shapeableImageView = (ShapeableImageView) viewFindViewById;
            View viewFindViewById2 = viewInflate.findViewById(R.id.contactName);
            TextView textView2 = (TextView) viewFindViewById2;
            View viewFindViewById3 = viewInflate.findViewById(R.id.contactPhone);
            TextView textView3 = (TextView) viewFindViewById3;
            // String.valueOf turns a null avatar into the text null, so loadAvatar always receives
            // a non-null string.
            String avatarUrls = String.valueOf(contact.getAvatar());
            // Uses the context passed to bind, whereas the inflation above uses the row's own
            // context. The contact name is passed along with the avatar string.
            AvatarKt.loadAvatar(context, avatarUrls, shapeableImageView, contact.getName(), false);
            textView2.setText(contact.getName());
            textView3.setText(contact.getPhoneNumber());
            this.contactsContainer.addView(viewInflate);
        }
    }
}
