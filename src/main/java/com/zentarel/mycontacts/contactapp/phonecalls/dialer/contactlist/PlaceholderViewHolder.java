/*
 * Row holder that only wraps a given view and keeps no binding or state of its own.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
