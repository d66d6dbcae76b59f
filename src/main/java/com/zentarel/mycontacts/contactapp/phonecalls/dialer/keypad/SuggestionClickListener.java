/*
 * Handles taps on a keypad suggestion row for KeypadAdapter, and the constructor used picks the
 * action. The three-argument form builds the dial listener and the four-argument form builds the
 * open-contact listener. Either way, the stored text and view holder go to the matching static
 * adapter method.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SuggestionClickListener implements View.OnClickListener {
    // 0 dials the number, any other value opens the contact
    public final int type;
    public final KeypadAdapter owner;
    public final RecyclerView.ViewHolder holder;
    public final String text;

    public SuggestionClickListener(KeypadAdapter owner, RecyclerView.ViewHolder holder, String text, String extra) {
        super();
        this.type = 1;
        this.owner = owner;
        this.holder = holder;
        this.text = text;
    }

    public SuggestionClickListener(KeypadAdapter owner, RecyclerView.ViewHolder holder, String text) {
        this.type = 0;
        this.owner = owner;
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // In this branch the stored text is used as the number to dial.
                String number = this.text;
                KeypadAdapter.handleCallClick(this.owner, this.holder, number);
                return;
            default:
                KeypadAdapter.handleItemClick(this.owner, this.holder, this.text);
                return;
        }
    }
}
