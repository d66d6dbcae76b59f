/*
 * Wraps an EmptyStateBinding as a RecyclerView row, using the binding's root view as the item view
 * and keeping the binding for later access.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.EmptyStateBinding;

public final class QuickItemViewHolder extends RecyclerView.ViewHolder {
    private final EmptyStateBinding binding;

    public QuickItemViewHolder(EmptyStateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
