/*
 * Recycler view holder for a CardLayoutBinding. The binding's root view becomes the holder's item
 * view, and getBinding gives the adapter the binding when it fills in a row.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CardLayoutBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    private final CardLayoutBinding binding;

    public ItemViewHolder(CardLayoutBinding cardLayoutBinding) {
        super(cardLayoutBinding.getRootView());
        this.binding = cardLayoutBinding;
    }

    public final CardLayoutBinding getBinding() {
        return this.binding;
    }
}
