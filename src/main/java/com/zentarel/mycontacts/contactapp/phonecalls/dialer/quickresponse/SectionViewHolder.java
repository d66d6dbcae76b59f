/*
 * Recycler view holder for an AvatarNameBinding. The binding's root view becomes the holder's item
 * view, and getBinding gives the adapter the binding when it fills in a section row.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.AvatarNameBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    private final AvatarNameBinding binding;

    public SectionViewHolder(AvatarNameBinding avatarNameBinding) {
        super(avatarNameBinding.getRootView());
        this.binding = avatarNameBinding;
    }

    public final AvatarNameBinding getBinding() {
        return this.binding;
    }
}
