/*
 * Holds one row view for a RecyclerView adapter, with no extra state.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
  public ContactViewHolder(View view) {
    super(view);
  }
}
