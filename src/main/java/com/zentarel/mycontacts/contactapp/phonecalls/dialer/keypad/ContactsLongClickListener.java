/*
 * Clears the whole number typed on the keypad when the view is long-pressed.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import android.view.View;

public final class ContactsLongClickListener implements View.OnLongClickListener {
    public final KeypadFragment fragment;

    public ContactsLongClickListener(KeypadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        KeypadFragment.clearNumber(this.fragment);
        // Returning true consumes the long press, so no ordinary click is delivered for the same
        // touch.
        return true;
    }
}
