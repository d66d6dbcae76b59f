/*
 * Wraps one suggested-item binding as a RecyclerView row. The binding's root view becomes the item
 * view, and the binding is kept so an adapter can reach its child views when it fills in data.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.SuggestedItemBinding;

public final class SuggestedViewHolder extends RecyclerView.ViewHolder {
    private SuggestedItemBinding suggestedBinding;

    public SuggestedViewHolder(SuggestedItemBinding binding) {
        super(binding.getRootView());
        this.suggestedBinding = binding;
    }

    public final SuggestedItemBinding getBinding() {
        return this.suggestedBinding;
    }
}
