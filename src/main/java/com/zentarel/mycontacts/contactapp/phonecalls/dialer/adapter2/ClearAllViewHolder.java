package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ClickListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallInfoBinding;

/**
 * Row holder for SearchAdapter's clear-all entry, the item with id -1. Taps on its statusText go
 * to a ClickListener built with code 14.
 */
public final class ClearAllViewHolder extends RecyclerView.ViewHolder {
    private final CallInfoBinding binding;

    public final SearchAdapter adapter;

    public ClearAllViewHolder(SearchAdapter adapter, CallInfoBinding binding) {
        super(binding.getRootView());
        this.adapter=adapter;
        this.binding = binding;
    }

    public final void bind() {
        android.widget.TextView clearAllText = this.binding.statusText;

        clearAllText.setOnClickListener(new ClickListener(adapter, 14));
    }
}
