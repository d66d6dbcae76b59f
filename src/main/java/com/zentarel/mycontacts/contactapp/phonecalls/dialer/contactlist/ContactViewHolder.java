package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import android.view.View;

import androidx.recyclerview.widget.OooOOO0;

/**
 * Adds no state beyond the row view handed to the superclass.
 */
public final class ContactViewHolder extends OooOOO0 {
  public ContactViewHolder(View view) {
    super(view);
  }
}
