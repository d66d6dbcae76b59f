/*
 * Wraps a single NewCallActivity reference in a final field so it can be handed around as one
 * immutable value.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;

public final class ActivityHolder {
    public final NewCallActivity activity;

    public ActivityHolder(NewCallActivity newCallActivity) {
        this.activity = newCallActivity;
    }
}
